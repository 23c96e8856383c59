// Stand-in for the members of androidx.compose.ui.geometry.Offset whose mangled names Java cannot call (getX-impl,
// getY-impl, plus-MK-Hz9U), on packed offsets; packedValue unboxes an Offset.
@file:JvmName("Offsets")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import androidx.compose.ui.geometry.Offset

fun getX(offset: Long): Float = Offset(offset).x

fun getY(offset: Long): Float = Offset(offset).y

fun plus(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue

fun packedValue(offset: Any): Long = (offset as Offset).packedValue
