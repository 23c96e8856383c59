// Stand-in for androidx.compose.ui.geometry.Size (minified name): b is getHeight of a packed size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f0

import androidx.compose.ui.geometry.Size

class g_2 private constructor() {
    companion object {
        @JvmStatic fun b(size: Long): Float = Size(size).height
    }
}
