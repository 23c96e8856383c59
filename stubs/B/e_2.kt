// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (minified name); a is RoundedCornerShape(size).
@file:JvmName("e_2")

package B

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
