// Stand-in for androidx.constraintlayout.compose anchor links (minified name): a is
// VerticalAnchorable.linkTo(anchor), b is HorizontalAnchorable.linkTo(anchor), both with the default margins.
@file:JvmName("c_2")

package Y0

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

fun a(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) = anchorable.linkTo(anchor)

fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = anchorable.linkTo(anchor)
