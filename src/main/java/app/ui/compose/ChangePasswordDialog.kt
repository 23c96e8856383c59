/*
 * Shares four remembered states between the field content and the OK lambda, so typing and
 * validation meet through state: the fields write the text and flags, and the OK lambda reads
 * them.
 */
@file:JvmName("ChangePasswordDialogKt")

package app.ui.compose

import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.ui.dialog.AppDialogContent
import app.ui.dialog.SelectionMode
import components.actionDialog
import ru.lanvidex.guest.R

// the app's change-password dialog: an action dialog (components.actionDialog) around AppDialogContent kind 1, the
// current and the new password fields; confirming hands both to onSubmit, or, as the sign-in form's LoginClickAction
// does, raises the error flag of each empty field and sends nothing
@Composable
fun ChangePasswordDialog(onSubmit: Function2<Any?, Any?, Any?>, onDismiss: Function0<Any?>) {
    // Remembered without keys, so the text and flags survive recomposition while the dialog stays
    // composed.
    val old = remember { mutableStateOf("", structuralEqualityPolicy()) }
    val oldError = remember { mutableStateOf(false, structuralEqualityPolicy()) }
    val new = remember { mutableStateOf("", structuralEqualityPolicy()) }
    val newError = remember { mutableStateOf(false, structuralEqualityPolicy()) }
    val focus = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // Remembered under a fixed key, so the same content instance is reused across recompositions
    // instead of being rebuilt.
    val content = rememberComposableLambda(-1318207214, true, AppDialogContent(old, oldError, focus, new, newError, keyboard, 1))
    actionDialog(stringResource(R.string.change_password), {
        // Read when OK is pressed, so the check sees the latest text.
        val current = old.value as String
        val next = new.value as String
        // E.g. old "abc" and new "": newError turns true and onSubmit is not called.
        if (current.isNotEmpty() && next.isNotEmpty()) {
            onSubmit(current, next)
        } else {
            if (current.isEmpty()) oldError.value = true
            if (next.isEmpty()) newError.value = true
        }
    },
        { onDismiss() }, stringResource(android.R.string.ok), SelectionMode.PRIMARY, content)
}
