// Stand-in for androidx.compose.ui.graphics.Color (minified name): the Companion constants the code reads, packed;
// b(alpha, color) is copy(alpha = alpha). An instance is a boxed colour, a its packed value (graphics.Color, the
// invented name, extends it).
package g0

import androidx.compose.ui.graphics.Color

open class u_2(@JvmField val a: Long) {
    companion object {
        /** White */
        @JvmField val c: Long = Color.White.value.toLong()
        /** Transparent */
        @JvmField val h: Long = Color.Transparent.value.toLong()
        /** Transparent */
        @JvmField val j: Long = Color.Transparent.value.toLong()
        /** Unspecified */
        @JvmField val k: Long = Color.Unspecified.value.toLong()
        /** Color.${'$'}stable */
        @JvmField val l: Int = 0

        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
