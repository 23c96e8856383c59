// Stand-in for androidx.compose.ui.graphics.Color, whose members Java cannot call (a value class: the constants and
// copy are mangled): an instance is a boxed colour, value its packed value; the Companion constants the code reads,
// packed; stable is the class's stability flag; copy(alpha, color) is copy(alpha = alpha); hsv(hue, saturation,
// value) is Color.hsv; toArgb(color) is toArgb().
package graphics

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Two instances here with the same value are not equal, since equals and hashCode are not
 * overridden, unlike Compose's boxed Color, which compares by packed value.
 */
class Color(@JvmField val value: Long) {
    companion object {
        @JvmField val Black: Long = ComposeColor.Black.value.toLong()
        @JvmField val White: Long = ComposeColor.White.value.toLong()
        @JvmField val Red: Long = ComposeColor.Red.value.toLong()
        @JvmField val Green: Long = ComposeColor.Green.value.toLong()
        @JvmField val Blue: Long = ComposeColor.Blue.value.toLong()
        @JvmField val Yellow: Long = ComposeColor.Yellow.value.toLong()
        @JvmField val Cyan: Long = ComposeColor.Cyan.value.toLong()
        @JvmField val Magenta: Long = ComposeColor.Magenta.value.toLong()
        @JvmField val Transparent: Long = ComposeColor.Transparent.value.toLong()
        @JvmField val Unspecified: Long = ComposeColor.Unspecified.value.toLong()
        @JvmField val stable: Int = 0

        @JvmStatic fun copy(alpha: Float, color: Long): Long = ComposeColor(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun hsv(hue: Float, saturation: Float, value: Float): Long =
            ComposeColor.hsv(hue, saturation, value).value.toLong()

        @JvmStatic fun toArgb(color: Long): Int = ComposeColor(color.toULong()).toArgb()
    }
}
