/*
 * Shows DialogWrapper's card inside a platform dialog window.
 */
@file:JvmName("ActionDialogKt")
@file:JvmMultifileClass

package components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.ui.dialog.DialogWrapper
import app.ui.dialog.SelectionMode

/**
 * A dialog card (DialogWrapper, AppDialogContent kind 0): the title, the content, the action button labelled
 * actionLabel in the style of mode, and a cancel button when onCancel is given; a dismiss request runs onCancel.
 */
@Composable
fun actionDialog(
    title: String,
    onAction: Function0<*>,
    onCancel: Function0<*>? = null,
    actionLabel: String,
    mode: SelectionMode,
    content: ComposableLambda
) {
    // With no onCancel a dismiss request does nothing, so the dialog stays until the caller
    // removes it from the composition.
    Dialog(onDismissRequest = { onCancel?.invoke() }) {
        // DialogWrapper is invoked directly with the current composer and no changed flags.
        DialogWrapper(title, content, mode, onAction, actionLabel, onCancel).invoke(currentComposer, 0)
    }
}
