// Stand-in for androidx.compose.ui.graphics.Color (minified name): the Companion constants the code reads, packed,
// named by R8 in the order Compose declares them (a Companion, b Black, c White, d Red, e Green, f Blue, g Yellow,
// h Cyan, i Magenta, j Transparent, k Unspecified, l ${'$'}stable); b(alpha, color) is copy(alpha = alpha). An instance is
// a boxed colour, a its packed value (graphics.Color, the invented name, extends it).
package g0

import androidx.compose.ui.graphics.Color

open class u_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val d: Long = Color.Red.value.toLong()
        @JvmField val e: Long = Color.Green.value.toLong()
        @JvmField val f: Long = Color.Blue.value.toLong()
        @JvmField val g: Long = Color.Yellow.value.toLong()
        @JvmField val h: Long = Color.Cyan.value.toLong()
        @JvmField val i: Long = Color.Magenta.value.toLong()
        @JvmField val j: Long = Color.Transparent.value.toLong()
        @JvmField val k: Long = Color.Unspecified.value.toLong()
        @JvmField val l: Int = 0

        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
