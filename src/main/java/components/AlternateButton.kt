/*
 * Draws a dialog's outlined button labelled with text. alternateButton picks the modifier (plain
 * Modifier when bit 0 of defaults is set or none is given), then casts the stored composable to a
 * plain function and calls it with the composer and only bit 0 of changed.
 */
@file:JvmName("ActionDialogKt")
@file:JvmMultifileClass

package components

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The dialogs' buttons. alternateButton takes its flags first; its body is a composable lambda.

/** The outlined button of a dialog (SelectionMode.ALTERNATE): the text; a click runs onClick. */
@Suppress("UNCHECKED_CAST")
fun alternateButton(changed: Int, defaults: Int, onClick: () -> Any?, composer: Composer, modifier: Modifier?, text: String) {
    (alternateButtonContent as (Modifier, String, () -> Any?, Composer, Int) -> Unit)(
        if (defaults and 1 != 0 || modifier == null) Modifier else modifier, text, onClick, composer, changed and 1)
}

/**
 * Held in a val so alternateButton can call it with an explicit Composer; the click is wrapped, so
 * onClick's return value is dropped.
 */
private val alternateButtonContent: @Composable (Modifier, String, () -> Any?) -> Unit = { modifier, text, onClick ->
    OutlinedButton(onClick = { onClick() }, modifier = modifier) { Text(text) }
}
