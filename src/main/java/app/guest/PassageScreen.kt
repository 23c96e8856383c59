/*
 * Composes the passage route from its view model. The state flow is collected as Compose state,
 * and lifecycle events go to LifecycleEventHandler. A toast effect restarts whenever the toast
 * flag or text changes. Three handlers, remembered for each view model, route the pass list's
 * reload, open and customise actions back to the view model.
 */
@file:JvmName("PassageScreenKt")

package app.guest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.guest.ui.PassListContent
import app.ui.common.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The "passage" route: PassageViewModel starts on ON_CREATE (LifecycleEventHandler kind 0), its state goes to the
 * pass list (PassListContent), and its toasts are shown by ToastCoroutine.
 */
@Composable
fun PassageScreen(navController: NavHostController) {
    val context = LocalContext.current
    val viewModel: PassageViewModel = hiltViewModel()
    val state by viewModel.stateHolder.collectAsState()
    // Keyed on the view model, so the handler is built again only for a new view-model instance,
    // not on each recomposition.
    val onEvent = remember(viewModel) { LifecycleEventHandler(0, viewModel) }
    OnLifecycleEvent { owner, event -> onEvent.invoke(owner, event) }
    // A change to showToast or toastMess cancels the running toast coroutine and starts a new one
    // with the latest state.
    LaunchedEffect(state.showToast, state.toastMess, ToastCoroutine(state, context, viewModel, null) as suspend CoroutineScope.() -> Unit)
    // The same class serves two actions, told apart by kind: 1 is passed as the reload callback
    // and 0 as the open callback.
    val onReload = remember(viewModel) { PassageItemHandler(viewModel, 1) }
    val onOpen = remember(viewModel) { PassageItemHandler(viewModel, 0) }
    val onCustomize = remember(viewModel) { PassageRequestHandler(viewModel) }
    PassListContent(Modifier, state, { onReload.invoke(it) }, { onOpen.invoke(it) }, { cid, color, name -> onCustomize.invoke(cid, color, name) })
}
