@file:JvmName("RouteScreens")

package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.common.AppTopBar
import app.ui.theme.appBackgroundBrush
import ru.lanvidex.guest.R
import ru.lanvidex.guest.presentation.GuestActivity

// The route bodies. Each shows its screen; the screens whose view model or parts are not built yet show
// their top bar only.

/** "start": the start-up check runs here and routes on. */
@Composable
fun StartScreen(navController: R1.C_2) {
    Column(Modifier.fillMaxSize().background(appBackgroundBrush()), horizontalAlignment = Alignment.CenterHorizontally) {
        AppTopBar(title = stringResource(R.string.app_name))
    }
}

/** "update_app": downloads and installs the update in the entry's "update" argument. */
@Composable
fun UpdateScreen(navController: R1.C_2, entry: R1.h_2) {
    RouteTitle(R.string.app_name)
}

/** "permission": Bluetooth, location and the runtime permissions. */
@Composable
fun PermissionScreen(navController: R1.C_2) {
    RouteTitle(R.string.permissions_title)
}

/** "support": clear the guest data and restart. */
@Composable
fun SupportScreen(navController: R1.C_2) {
    RouteTitle(R.string.maintenance_connect_message)
}

/** "passage": the passes. */
@Composable
fun PassageScreen(navController: R1.C_2) {
    RouteTitle(R.string.tab_passes)
}

/** "auth": log in, register, verify, restore the password. */
@Composable
fun AuthScreen(activity: GuestActivity, navController: R1.C_2) {
    RouteTitle(R.string.login_title)
}

/** "settings_app": the settings; onThemeChange sets the app's theme. */
@Composable
fun SettingsAppScreen(onThemeChange: G2.c_2<*, *>, navController: R1.C_2) {
    RouteTitle(R.string.tab_settings)
}

@Composable
private fun RouteTitle(title: Int) {
    Column(Modifier.fillMaxSize().background(appBackgroundBrush())) {
        AppTopBar(title = stringResource(title))
    }
}
