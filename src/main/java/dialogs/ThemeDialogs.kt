/*
 * Provides two settings widgets. ActionItem resolves its modifier (plain Modifier when bit 0 of
 * defaults is set or none is passed) and calls the stored actionItem lambda with the composer and
 * only bit 0 of changed. ThemeDialog shows an alert with two ThemeChoice rows and a cancel button.
 */
@file:JvmName("ThemeDialogsKt")

package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lanvidex.guest.R

// A row and the theme dialog of the settings. ActionItem takes its flags first; its body is a
// composable lambda.

/** A row with the text: a click runs onClick. Bit 0 of defaults: no modifier given. */
@Suppress("UNCHECKED_CAST")
fun ActionItem(defaults: Int, changed: Int, onClick: () -> Any?, composer: Composer, modifier: Modifier?, text: String) {
    (actionItem as (Modifier, String, () -> Any?, Composer, Int) -> Unit)(
        if (defaults and 1 != 0 || modifier == null) Modifier else modifier, text, onClick, composer, changed and 1)
}

/**
 * Kept as a val so ActionItem can call it with an explicit Composer. The caller's modifier comes
 * first, and padding follows clickable, so the whole padded row reacts to a touch.
 */
private val actionItem: @Composable (Modifier, String, () -> Any?) -> Unit = { modifier, text, onClick ->
    Row(modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}

/** The choice of the light or the dark theme: dark tells the current one; a choice runs onLight or onDark. */
@Composable
fun ThemeDialog(modifier: Modifier, onLight: () -> Any?, onDark: () -> Any?, dark: Boolean, onDismissRequest: () -> Any?) {
    // Choosing a theme calls only onLight or onDark; the dialog closes only through
    // onDismissRequest, from a tap outside, back, or the cancel button.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = { TextButton(onClick = { onDismissRequest() }) { Text(stringResource(R.string.dialog_cancel)) } },
        modifier = modifier,
        title = { Text(stringResource(R.string.settings_theme)) },
        text = {
            Column {
                // Passing !dark here and dark below makes exactly one of the two radio buttons
                // selected.
                ThemeChoice(stringResource(R.string.theme_light), !dark, onLight)
                ThemeChoice(stringResource(R.string.theme_dark), dark, onDark)
            }
        }
    )
}

/**
 * Both the whole row and its radio button run onClick, so a tap anywhere on the line chooses that
 * theme.
 */
@Composable
private fun ThemeChoice(text: String, selected: Boolean, onClick: () -> Any?) {
    Row(Modifier.fillMaxWidth().clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, { onClick() })
        Text(text)
    }
}
