// Stand-in for androidx.constraintlayout.compose's anchor links, whose margins are Dp value classes: linkTo(anchorable,
// anchor) is VerticalAnchorable.linkTo(anchor) or HorizontalAnchorable.linkTo(anchor), with the default margins.
@file:JvmName("AnchorLinks")

package constraint

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) = anchorable.linkTo(anchor)

fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = anchorable.linkTo(anchor)
