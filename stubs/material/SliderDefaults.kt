// Stand-in for androidx.compose.material3.SliderDefaults: INSTANCE is the object, defaultSliderColors(scheme) is
// ColorScheme.defaultSliderColors (as material.SliderColors).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

class SliderDefaults private constructor() {
    companion object {
        @JvmField val INSTANCE = SliderDefaults()

        /**
         * The library caches these colours on the ColorScheme, but each call here wraps them in a
         * new SliderColors.
         */
        @JvmStatic
        fun defaultSliderColors(scheme: ColorScheme): SliderColors =
            with(androidx.compose.material3.SliderDefaults) { scheme.scheme.defaultSliderColors }.let {
                SliderColors(
                    it.thumbColor.value.toLong(), it.activeTrackColor.value.toLong(), it.activeTickColor.value.toLong(),
                    it.inactiveTrackColor.value.toLong(), it.inactiveTickColor.value.toLong(), it.disabledThumbColor.value.toLong(),
                    it.disabledActiveTrackColor.value.toLong(), it.disabledActiveTickColor.value.toLong(),
                    it.disabledInactiveTrackColor.value.toLong(), it.disabledInactiveTickColor.value.toLong(),
                )
            }
    }
}
