/*
 * Connects the update route's UI to UpdateViewModel. The view model's state flow drives
 * DownloadScreen, a lifecycle observer reacts to the screen's lifecycle events, and the buttons
 * dispatch install or download actions. Installing goes straight to the view model when the app
 * may already request package installs; otherwise the settings launcher's result comes back
 * through ScreenBuilder.
 */
@file:JvmName("UpdateScreenKt")

package app.update

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.guest.ActionRunner
import app.guest.ScreenBuilder
import app.guest.ui.DownloadScreen
import app.permission.PermissionContract
import app.ui.common.OnLifecycleEvent
import app.ui.dialog.UpdateStateHandler
import ru.lanvidex.guest.domain.entity.UpdateInfoDto

/**
 * The "update_app" route: on ON_CREATE the APK of the entry's "update" argument is looked for or downloaded
 * (UpdateStateHandler); Continue installs it, first through the install-permission settings where needed.
 */
@Composable
fun UpdateScreen(navController: NavHostController, entry: NavBackStackEntry) {
    val viewModel: UpdateViewModel = hiltViewModel()
    val context = LocalContext.current
    // The route must carry an UpdateInfoDto under "update"; a missing argument makes this cast
    // throw.
    val info = entry.arguments?.getSerializable("update") as UpdateInfoDto
    val state by viewModel.state.collectAsState()
    val visible = remember { mutableStateOf(false) }
    // Keyed only on viewModel, so the handler keeps the info and context from its first
    // composition.
    val observer = remember(viewModel) { UpdateStateHandler(viewModel, info, context, visible, 1) }
    OnLifecycleEvent { owner, event -> observer.invoke(owner, event) }
    // back from the install-permission settings: install (ScreenBuilder kind 1)
    val settingsLauncher = rememberLauncherForActivityResult(PermissionContract(2)) { ScreenBuilder(viewModel, info, context, 1).invoke(it) }
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // onPrimary and onTertiary run the same action; dispatcher may be null, in which case back
    // does nothing.
    DownloadScreen(
        Modifier, state,
        onPrimary = { ActionRunner(viewModel, 8, info).invoke() },
        onSecondary = {
            if (context.packageManager.canRequestPackageInstalls()) viewModel.dispatch(InstallUpdate(info, context))
            else ActionRunner(context, 9, settingsLauncher).invoke()
        },
        onTertiary = { ActionRunner(viewModel, 8, info).invoke() },
        onBack = { dispatcher?.onBackPressed() }
    )
}
