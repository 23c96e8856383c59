/*
 * Forwards everything to StyledText, adding only a text style derived from the theme's bodyLarge.
 */
@file:JvmName("DecoratedTextKt")

package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.guest.ui.StyledText

// the app's text (GuestUiUtils.StyledText) with a text decoration
@Composable
fun DecoratedText(
    modifier: Modifier = Modifier,
    color: Long,
    fontWeight: FontWeight? = null,
    textAlign: Int = 0,
    maxLines: Int = 0,
    text: String,
    fontSize: Int,
    textDecoration: TextDecoration? = null,
) {
    // copy changes just textDecoration, so the other bodyLarge settings are kept; a null
    // decoration sets none.
    StyledText(modifier, color, fontWeight, textAlign, maxLines, text, fontSize,
        MaterialTheme.typography.bodyLarge.copy(textDecoration = textDecoration))
}
