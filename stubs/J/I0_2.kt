// Stand-in for androidx.compose.material3.SliderDefaults (minified name): a is the instance, d(scheme) is
// ColorScheme.defaultSliderColors (as J.B0_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

import androidx.compose.material3.SliderDefaults

class I0_2 private constructor() {
    companion object {
        @JvmField val a = I0_2()

        @JvmStatic
        fun d(scheme: s_2): B0_2 = with(SliderDefaults) { scheme.scheme.defaultSliderColors }.let {
            B0_2(
                it.thumbColor.value.toLong(), it.activeTrackColor.value.toLong(), it.activeTickColor.value.toLong(),
                it.inactiveTrackColor.value.toLong(), it.inactiveTickColor.value.toLong(), it.disabledThumbColor.value.toLong(),
                it.disabledActiveTrackColor.value.toLong(), it.disabledActiveTickColor.value.toLong(),
                it.disabledInactiveTrackColor.value.toLong(), it.disabledInactiveTickColor.value.toLong(),
            )
        }
    }
}
