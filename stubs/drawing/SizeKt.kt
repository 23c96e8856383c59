// Stand-in for the Size functions (invented name); c is Size.minDimension, on a packed size.
@file:JvmName("SizeKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import androidx.compose.ui.geometry.Size

fun c(size: Long): Float = Size(size).minDimension
