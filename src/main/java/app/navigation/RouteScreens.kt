/*
 * Composable bodies for the support and settings_app routes, each wrapping an AppHelpers screen
 * and wiring its callbacks to navController. The JvmName gives the Java route classes a fixed
 * class, RouteScreens, to call through.
 */
@file:JvmName("RouteScreens")

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.components.AppHelpers

// The bodies of the "support" and "settings_app" routes (NavScreenContent kind 3, NavScreenContentWithArg kind 1).
// ("start", "permission" and "update_app" are app.main.StartScreen, app.permission.PermissionScreen and
// app.update.UpdateScreen.)

/** "support": the logs screen of MaintenanceViewModel (clear the guest data and restart, share the logs). */
@Composable
fun SupportScreen(navController: NavHostController) {
    AppHelpers.LogsScreen(Modifier, onBackPressed = { navController.popBackStack() })
}

/** "settings_app": SettingsViewModel's screen; onThemeChange sets the app's theme, a log out opens "auth" on an empty back stack. */
@Composable
fun SettingsAppScreen(onThemeChange: Function1<*, *>, navController: NavHostController) {
    // The callback arrives untyped from the Java route class, and the unchecked cast only lets it
    // be called. A callback expecting another argument type fails only when a theme is chosen.
    @Suppress("UNCHECKED_CAST")
    val onTheme = onThemeChange as Function1<Any?, Any?>
    // popUpTo the graph's own id with inclusive = true removes every entry, the start destination
    // included, so Back cannot return to the logged-out settings screen.
    AppHelpers.SettingsScreen(Modifier, onChangeTheme = { onTheme.invoke(it) }, onLogout = {
        navController.navigate("auth") { popUpTo(navController.graph.id) { inclusive = true } }
    })
}
