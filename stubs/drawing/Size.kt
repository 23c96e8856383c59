// Stand-in for androidx.compose.ui.geometry.Size (invented name, minified members): b is getHeight, d getWidth of a
// packed size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

class Size private constructor() {
    companion object {
        @JvmStatic fun b(size: Long): Float = androidx.compose.ui.geometry.Size(size).height

        @JvmStatic fun d(size: Long): Float = androidx.compose.ui.geometry.Size(size).width
    }
}
