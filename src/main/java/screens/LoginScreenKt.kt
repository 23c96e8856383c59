/*
 * Two Compose screens of the sign-in flow. Each keeps its own remembered state and passes it, with
 * wrapped callbacks, to a form body that runs inside an AppCard. LoginScreen centres its card over
 * the app background. RestorePassDialog puts the recovery body in a dialog. The callbacks are
 * wrapped as untyped lambdas and remembered per original callback: a new callback from the caller
 * gives a new wrapper, and an unchanged one keeps the same instance across recompositions.
 */
@file:JvmName("LoginScreenKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screens

import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.guest.login.ComposeLambda
import app.guest.login.LoginFormContent
import app.ui.common.AppCard
import app.ui.theme.appBackgroundBrush
import res.ComposeResources
import ru.lanvidex.guest.R
import ru.lanvidex.guest.domain.entity.UserDto
import androidx.compose.foundation.layout.ColumnScopeInstance

/** The dimension resource id in dp. */
fun dimen(id: Int, composer: Composer): Float = ComposeResources.dimensionResource(id, composer)

/**
 * The login form (LoginFormContent) in a card, as RegistrationScreen shows ProfileForm. enabled is whether the app
 * is online: it picks the button's text and shows the create-account row, whose link runs onCreateAccount.
 * onLoginAction gets the user once both fields are filled; the link under the card runs onCreateTicket (the
 * restore-password dialog). Nothing on this screen runs onVisibilityChange.
 */
@Composable
fun LoginScreen(
    modifier: Modifier,
    enabled: Boolean,
    user: UserDto,
    onLoginAction: (UserDto) -> Unit,
    onCreateTicket: () -> Unit,
    onVisibilityChange: () -> Unit,
    onCreateAccount: () -> Unit,
) {
    // one state object: the form's change handlers are built once and keep the first one they get
    val userState = remember { mutableStateOf(user, structuralEqualityPolicy()) }
    // This effect is keyed on user. When the caller passes a user that is not equal to the last
    // one, it is written into the same state object, replacing what the form holds. An equal user
    // leaves the state untouched.
    LaunchedEffect(user) { userState.value = user }
    val passError = remember { mutableStateOf(false, structuralEqualityPolicy()) }
    val emailError = remember { mutableStateOf(false, structuralEqualityPolicy()) }
    // The form's focus requesters, as a list of one, kept across recompositions.
    val focusRequesters = remember { listOf(FocusRequester()) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The form hands back an untyped value. The cast expects a UserDto and throws
    // ClassCastException on anything else.
    val onLogin: (Any?) -> Any? = remember(onLoginAction) { { onLoginAction(it as UserDto) } }
    val onRegister: () -> Any? = remember(onCreateAccount) { { onCreateAccount() } }
    Box(modifier.fillMaxSize().background(appBackgroundBrush())) {
        Column(
            Modifier.align(Alignment.Center).padding(horizontal = dimensionResource(R.dimen.margin_large)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppCard(Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.form_top_offset))) {
                // Every state the form reads or writes is passed in here, so it lives as long as
                // this screen's composition rather than the body's.
                val content = LoginFormContent(
                    userState, focusRequesters, passError, keyboardController, enabled, onLogin, emailError, onRegister
                )
                // The body is remembered under a fixed key with tracking on. It runs with the
                // column scope, this composer and a changed mask of 0.
                rememberComposableLambda(-1430442563, true, content).invoke(ColumnScopeInstance, currentComposer, 0)
            }
            Text(
                stringResource(R.string.login_forgot_password),
                Modifier.padding(top = dimensionResource(R.dimen.margin_default)).clickable(onClick = onCreateTicket),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * The restore-password dialog: the recovery card (ComposeLambda's recovery body) sends the typed address to
 * onRestore; a tap outside or back runs onDismiss.
 */
@Composable
fun RestorePassDialog(modifier: Modifier, onRestore: (String) -> Unit, onDismiss: () -> Unit) {
    // Starts empty. Because it is remembered, it keeps what was typed across recompositions until
    // the dialog leaves the composition.
    val text = remember { mutableStateOf("", structuralEqualityPolicy()) }
    val error = remember { mutableStateOf(false, structuralEqualityPolicy()) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered per onRestore. The cast expects the typed address as a String.
    val onSend: (Any?) -> Any? = remember(onRestore) { { onRestore(it as String) } }
    // onDismiss runs only on dismissal requests. Sending the address does not close the dialog
    // here.
    Dialog(onDismissRequest = onDismiss) {
        AppCard(modifier) {
            rememberComposableLambda(1106412322, true, ComposeLambda(text, keyboardController, onSend, error))
                .invoke(ColumnScopeInstance, currentComposer, 0)
        }
    }
}
