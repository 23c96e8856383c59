// Stand-in for androidx.compose.material3.SliderColors, whose colours are value classes: the ten colours as packed
// Color values; colors() gives the real object.
package material

import androidx.compose.ui.graphics.Color

class SliderColors(
    @JvmField val thumbColor: Long, @JvmField val activeTrackColor: Long, @JvmField val activeTickColor: Long,
    @JvmField val inactiveTrackColor: Long, @JvmField val inactiveTickColor: Long, @JvmField val disabledThumbColor: Long,
    @JvmField val disabledActiveTrackColor: Long, @JvmField val disabledActiveTickColor: Long,
    @JvmField val disabledInactiveTrackColor: Long, @JvmField val disabledInactiveTickColor: Long,
) {
    /**
     * Builds a new material3 SliderColors on each call; unlike that class, this one keeps identity
     * equals.
     */
    fun colors() = androidx.compose.material3.SliderColors(
        Color(thumbColor.toULong()), Color(activeTrackColor.toULong()), Color(activeTickColor.toULong()),
        Color(inactiveTrackColor.toULong()), Color(inactiveTickColor.toULong()), Color(disabledThumbColor.toULong()),
        Color(disabledActiveTrackColor.toULong()), Color(disabledActiveTickColor.toULong()),
        Color(disabledInactiveTrackColor.toULong()), Color(disabledInactiveTickColor.toULong()),
    )
}
