// Stand-in for the Offset operators (invented name); h is Offset.plus, on packed offsets.
@file:JvmName("OffsetKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import androidx.compose.ui.geometry.Offset

fun h(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue
