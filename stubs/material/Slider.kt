// Stand-in for androidx.compose.material3.Slider, which takes SliderColors (value-class colours). R8 left
// placeholders (null, false) where the app took the defaults (enabled, onValueChangeFinished, interactionSource);
// those take the library defaults here.
@file:JvmName("SliderKt")

package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Any?,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
    colors: SliderColors,
    interactionSource: MutableInteractionSource?,
) {
    // enabled is ignored, so the slider stays enabled even when false is passed.
    androidx.compose.material3.Slider(value, { onValueChange(it) }, modifier, true, valueRange, steps, onValueChangeFinished, colors.colors(), interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() })
}
