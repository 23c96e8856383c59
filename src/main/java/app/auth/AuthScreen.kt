/*
 * Draws the auth route from AuthViewModel's state. It collects the state flow and runs one
 * LaunchedEffect for each state field that needs a side effect. It picks the screen by
 * authScreenMode and turns each UI callback into an intent or a helper call on the view model.
 * State flows down from the view model, and user actions flow back as intents. JvmName makes Java
 * callers see these functions as AuthScreenKt.
 */
@file:JvmName("AuthScreenKt")

package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import navigation.NavOptionsBuilders
import app.auth.mode.AuthMode
import app.guest.PassageNavLambda
import app.ui.common.OnLifecycleEvent
import app.ui.components.AppHelpers
import app.ui.compose2.AppComposeKt
import app.util.VersionUtils
import kotlinx.coroutines.CoroutineScope
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.presentation.GuestActivity
import screens.LoginScreen
import screens.RestorePassDialog

/**
 * The "auth" route: AuthViewModel's screen for its mode (login, with the restore-password dialog over it in
 * RESTORE_PASS; registration; the code entry), its toasts and timer, and "passage" once the user is in.
 */
@Composable
fun AuthScreen(activity: GuestActivity, navController: NavHostController) {
    // hiltViewModel returns the view model scoped to the current navigation entry, so it survives
    // recomposition.
    val viewModel: AuthViewModel = hiltViewModel()
    // Each new state from the flow recomposes this screen.
    val uiState by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // remember has no keys, so the connection is checked once, when the screen enters composition,
    // and this value is not refreshed.
    val isOnline = remember { VersionUtils {}.isOnline(context) }
    // The handler is keyed on viewModel, so it is rebuilt only when a different view model
    // arrives.
    val onEvent = remember(viewModel) { LifecycleEventHandler(viewModel, isOnline, 0) }
    OnLifecycleEvent { owner, event -> onEvent.invoke(owner, event) }
    // true while in login mode (LoginStateUpdate), the online flag (RememberFlagUpdate), and not yet sent home
    val isLogin = remember { mutableStateOf(true, structuralEqualityPolicy()) }
    val online = remember { mutableStateOf(true, structuralEqualityPolicy()) }
    val goHome = remember { mutableStateOf(true, structuralEqualityPolicy()) }
    val state = uiState
    // The key is the whole state, so the toast effect is cancelled and relaunched whenever a state
    // arrives that is not equal to the last one.
    LaunchedEffect(state, ShowToastEvent(state, context, viewModel, null) as suspend CoroutineScope.() -> Unit)
    // This effect restarts only when the mode changes, not on other state changes.
    LaunchedEffect(state.authScreenMode, LoginStateUpdate(isLogin, state, viewModel, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(state.isOnline, RememberFlagUpdate(online, state, null) as suspend CoroutineScope.() -> Unit)
    // This effect relaunches on every change of the timer value.
    LaunchedEffect(state.timerVerification, LoginStartedEmitter(state, viewModel, null) as suspend CoroutineScope.() -> Unit)
    val toPassage: () -> Any? = {
        // the user found online is stored; an offline login has already marked the stored one
        if (state.userDto != null) IntentDispatcher(viewModel, 2).invoke()
        navController.navigate("passage", NavOptionsBuilders.navOptions(PassageNavLambda(13)), null)
    }
    // The effect runs when isNavigateHome changes and receives toPassage as its navigation action.
    LaunchedEffect(state.isNavigateHome, ResetFlagAndDismiss(state, goHome, toPassage, null) as suspend CoroutineScope.() -> Unit)
    // LOGIN and RESTORE_PASS both fall to the else branch, because the restore dialog is drawn
    // over the login form.
    when (state.authScreenMode) {
        AuthMode.REGISTER -> AppComposeKt.RegistrationScreen(
            Modifier, { UserActionHandler(viewModel, 0).invoke(it) },
            { IntentDispatcher(viewModel, 0).invoke() }, { IntentDispatcher(viewModel, 1).invoke() },
            currentComposer, 0
        )
        AuthMode.VERIFICATION -> AppHelpers.VerificationScreen(
            Modifier, { UserActionHandler(viewModel, 2).invoke(it) }, { viewModel.onIntent(ResendCodeIntent.INSTANCE) }, 4
        )
        else -> {
            // the view model's online flag, which follows the connection
            val enabled = online.value as Boolean
            // The form is prefilled from the state's user; when there is none, a UserDto with two
            // empty strings stands in.
            LoginScreen(
                Modifier, enabled, state.userDto ?: UserDto("", ""),
                { viewModel.onIntent(LoginUserIntent(it, enabled)) },
                { SwitchModeAction(isLogin, viewModel, 1).invoke() }, {},
                { SwitchModeAction(isLogin, viewModel, 0).invoke() }
            )
            // The dialog is composed after LoginScreen, so it appears on top of it.
            if (state.authScreenMode == AuthMode.RESTORE_PASS) {
                RestorePassDialog(Modifier, { UserActionHandler(viewModel, 1).invoke(it) }, { IntentDispatcher(viewModel, 1).invoke() })
            }
        }
    }
}
