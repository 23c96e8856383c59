// Stand-in for androidx.compose.ui.geometry.Offset (minified name): d is getX, e getY of a packed offset;
// packedValue unboxes an offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f0

import androidx.compose.ui.geometry.Offset

class c_2 private constructor() {
    companion object {
        @JvmStatic fun d(offset: Long): Float = Offset(offset).x

        @JvmStatic fun e(offset: Long): Float = Offset(offset).y

        @JvmStatic fun packedValue(offset: Any): Long = (offset as Offset).packedValue
    }
}
