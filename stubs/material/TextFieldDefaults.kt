// Stand-in for androidx.compose.material3.TextFieldDefaults, whose colors() takes value-class colours: colors(), which
// R8 trimmed to 16 colours: text (focused, unfocused, disabled), container (focused, unfocused, disabled, error), four the app left
// unspecified (error text and the label colours), cursor, error cursor, focused indicator, and three placeholders
// (0) for defaulted ones. Unspecified colours and the placeholders take the defaults.
@file:JvmName("TextFieldDefaults")

package material

import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

private fun color(value: Long): Color = Color(value.toULong())

/**
 * Only thirteen colours can be set; the rest, such as the placeholder, icon and other indicator
 * colours, always take the theme defaults, whereas the library's colors() accepts them all.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun colors(
    focusedText: Long, unfocusedText: Long, disabledText: Long,
    focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
    errorText: Long, focusedLabel: Long, unfocusedLabel: Long,
    cursor: Long, errorCursor: Long, focusedIndicator: Long,
    placeholder1: Long, placeholder2: Long, placeholder3: Long,
    composer: Composer, changed: Int,
): TextFieldColors {
    // R8 left this call with one changed word; the colours are read through a composable lambda on that composer.
    val colors: @Composable () -> TextFieldColors = {
        defaultedColors(focusedText, unfocusedText, disabledText, focusedContainer, unfocusedContainer, disabledContainer,
            errorContainer, errorText, focusedLabel, unfocusedLabel, cursor, errorCursor, focusedIndicator)
    }
    return (colors as (Composer, Int) -> TextFieldColors)(composer, 0)
}

@Composable
private fun defaultedColors(
    focusedText: Long, unfocusedText: Long, disabledText: Long,
    focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
    errorText: Long, focusedLabel: Long, unfocusedLabel: Long,
    cursor: Long, errorCursor: Long, focusedIndicator: Long,
): TextFieldColors {
    val defaults = TextFieldDefaults.colors()
    fun pick(value: Long, default: Color) = color(value).takeOrElse { default }
    return TextFieldDefaults.colors(
            focusedTextColor = pick(focusedText, defaults.focusedTextColor),
            unfocusedTextColor = pick(unfocusedText, defaults.unfocusedTextColor),
            disabledTextColor = pick(disabledText, defaults.disabledTextColor),
            errorTextColor = pick(errorText, defaults.errorTextColor),
            focusedContainerColor = pick(focusedContainer, defaults.focusedContainerColor),
            unfocusedContainerColor = pick(unfocusedContainer, defaults.unfocusedContainerColor),
            disabledContainerColor = pick(disabledContainer, defaults.disabledContainerColor),
            errorContainerColor = pick(errorContainer, defaults.errorContainerColor),
            cursorColor = pick(cursor, defaults.cursorColor),
            errorCursorColor = pick(errorCursor, defaults.errorCursorColor),
            focusedIndicatorColor = pick(focusedIndicator, defaults.focusedIndicatorColor),
            focusedLabelColor = pick(focusedLabel, defaults.focusedLabelColor),
            unfocusedLabelColor = pick(unfocusedLabel, defaults.unfocusedLabelColor),
        )
}
