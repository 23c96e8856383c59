// Stand-in for an R8 merge class (minified name); f(x, y) is Compose's Offset(x, y) (packed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package q0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun f(x: Float, y: Float): Long = Offset(x, y).packedValue
}
