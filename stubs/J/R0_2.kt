// Stand-in for androidx.compose.material3.SliderKt (minified name): b is Slider. R8 left placeholders (null, false)
// where the app took the defaults (enabled, onValueChangeFinished, interactionSource); those take the library
// defaults here.
@file:JvmName("R0_2")

package J

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun b(
    value: Float,
    onValueChange: (Float) -> Any?,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
    colors: B0_2,
    interactionSource: MutableInteractionSource?,
) {
    Slider(value, { onValueChange(it) }, modifier, true, valueRange, steps, onValueChangeFinished, colors.colors(), interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() })
}
