// Stand-in for androidx.compose.ui.unit.DpOffset(x, y) (its Java name is mangled for its Dp parameters): the packed
// value.
@file:JvmName("DpOffsets")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

fun DpOffset(x: Float, y: Float): Long = DpOffset(Dp(x), Dp(y)).packedValue
