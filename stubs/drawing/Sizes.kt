// Stand-in for the members of androidx.compose.ui.geometry.Size whose mangled names Java cannot call (getWidth-impl,
// getHeight-impl, getMinDimension-impl), on packed sizes.
@file:JvmName("Sizes")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import androidx.compose.ui.geometry.Size

fun getWidth(size: Long): Float = Size(size).width

fun getHeight(size: Long): Float = Size(size).height

fun getMinDimension(size: Long): Float = Size(size).minDimension
