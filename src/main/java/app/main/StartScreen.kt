/*
 * Composes the start route. The view model's start-up decision is collected as state, and a
 * launched effect keyed on it navigates once the decision arrives. Connectivity is checked once,
 * when the screen enters composition, and handed to LifecycleEventHandler, which starts the
 * checks. The screen itself shows only the top bar over the app background.
 */
@file:JvmName("StartScreenKt")

package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import navigation.NavOptionsBuilders
import app.auth.LifecycleEventHandler
import app.guest.PassageNavLambda
import app.message.NavigationAction
import app.ui.common.AppTopBar
import app.ui.common.OnLifecycleEvent
import app.ui.theme.appBackgroundBrush
import app.util.VersionUtils
import ru.lanvidex.guest.R
import ru.lanvidex.guest.domain.entity.StartLogicDto

/**
 * The "start" route: on ON_CREATE MainViewModel runs the start-up checks (MainStartTask), and the
 * route they choose is opened: permission, update_app, auth or passage.
 */
@Composable
fun StartScreen(navController: NavHostController) {
    val viewModel: MainViewModel = hiltViewModel()
    val context = LocalContext.current
    // remember computes the flag once; a later network change does not alter the value passed to
    // the checks.
    val isOnline = remember { VersionUtils {}.isOnline(context) }
    // Kind 1 with the online flag, built again only for a new view model.
    val onEvent = remember(viewModel) { LifecycleEventHandler(viewModel, isOnline, 1) }
    OnLifecycleEvent { owner, event -> onEvent.invoke(owner, event) }
    val start by viewModel.startState.collectAsState()
    // Restarts whenever start changes; while it is null nothing happens, so there is no navigation
    // before the checks finish.
    LaunchedEffect(start) {
        when (val route = start) {
            null -> {}
            // NavigationAction's code picks the target: 3 with true for permission; below, 2 with
            // the update info for download.
            StartLogicDto.NavigatePermission -> NavigationAction(navController, 3).invoke(true)
            is StartLogicDto.NavigateToDownload -> NavigationAction(navController, 2).invoke(route.updateInfoDto)
            // both leave "start" off the back stack
            is StartLogicDto.NavigateLogin -> navController.navigate("auth", NavOptionsBuilders.navOptions(PassageNavLambda(9)), null)
            // Uses PassageNavLambda(10) for its options, where login uses 9.
            StartLogicDto.NavigateHome -> navController.navigate("passage", NavOptionsBuilders.navOptions(PassageNavLambda(10)), null)
        }
    }
    Column(Modifier.fillMaxSize().background(appBackgroundBrush()), horizontalAlignment = Alignment.CenterHorizontally) {
        AppTopBar(title = stringResource(R.string.app_name))
    }
}
