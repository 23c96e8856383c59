/*
 * Renders a numeric code field with its submit and resend buttons, driven entirely by state the
 * caller owns. Edits pass through onValueChange, which keeps code and codeError in step. The Done
 * key and the button share one submit step that checks the length before calling onVerification.
 */
package app.ui.verification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.lanvidex.guest.R

/**
 * The verification card's body: the code field (digits, at most codeLength), the button sending a full code to
 * onVerification (a shorter one marks codeError), and the link asking for the code again.
 */
@Composable
fun VerificationCodeContent(
    code: MutableState<String>,
    keyboardController: SoftwareKeyboardController?,
    codeError: MutableState<Boolean>,
    onVerification: (String) -> Unit,
    codeLength: Int,
    onResendCode: () -> Unit
) {
    // With codeLength 4, "123" sets codeError and stops here, while "1234" clears it and is passed
    // to onVerification; the keyboard is hidden in either case.
    val submit = {
        keyboardController?.hide()
        codeError.value = code.value.length != codeLength
        if (!codeError.value) onVerification(code.value)
    }
    OutlinedTextField(
        value = code.value,
        onValueChange = { value ->
            if (value.length <= codeLength && value.all { it.isDigit() }) {
                // An edit that is too long or contains any non-digit is dropped whole, so pasting
                // "12a4" leaves the previous value untouched.
                code.value = value
                // Any accepted edit clears a shown error, so the message disappears as soon as the
                // user starts correcting the code.
                codeError.value = false
            }
        },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        label = { Text(stringResource(R.string.verification_code_label)) },
        isError = codeError.value,
        supportingText = { if (codeError.value) Text(stringResource(R.string.error_field_required)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { submit() }),
        singleLine = true
    )
    Button(onClick = submit, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.login_enter))
    }
    // Resending does not clear code or codeError; onResendCode decides that.
    TextButton(onClick = onResendCode, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Text(stringResource(R.string.verification_resend))
    }
}
