// Stand-in for androidx.compose.ui.graphics.Color (invented name; minified g0.u_2): a boxed colour; b is Black, d Red,
// e Green, f Blue, g Yellow, h Cyan, i Magenta (DialSliderKt's hue wheel: d, g, e, h, f, i, d).
package graphics

import androidx.compose.ui.graphics.Color as ComposeColor

class Color(a: Long) : g0.u_2(a) {
    companion object {
        @JvmField val b: Long = ComposeColor.Black.value.toLong()
        @JvmField val d: Long = ComposeColor.Red.value.toLong()
        @JvmField val e: Long = ComposeColor.Green.value.toLong()
        @JvmField val f: Long = ComposeColor.Blue.value.toLong()
        @JvmField val g: Long = ComposeColor.Yellow.value.toLong()
        @JvmField val h: Long = ComposeColor.Cyan.value.toLong()
        @JvmField val i: Long = ComposeColor.Magenta.value.toLong()
    }
}
