// Stand-in for foundation's RoundedCornerShape(size: Dp) (mangled RoundedCornerShape-0680j_4, which Java cannot call),
// the size in dp as a float.
@file:JvmName("RoundedCornerShapes")

package foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
