// Stand-in for androidx.compose.ui.unit.IntOffsetKt (invented name): intOffset is IntOffset(x, y), packed.
@file:JvmName("CursorUtil")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cursor

import androidx.compose.ui.unit.IntOffset

fun intOffset(x: Int, y: Int): Long = IntOffset(x, y).packedValue
