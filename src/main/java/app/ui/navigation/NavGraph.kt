/*
 * Sets up the app's NavHost with the host padding applied, leaving the route table to
 * ScreenBuilder.
 */
package app.ui.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.guest.ScreenBuilder
import ru.lanvidex.guest.presentation.GuestActivity

/** The app's navigation host (also named navigation.GuestNavigationKt.GuestNavigation). */
object NavGraph {
    /**
     * The NavHost from "start" with the seven routes of ScreenBuilder's default branch; auth gets the activity,
     * settings_app the theme callback.
     */
    @JvmStatic
    @Composable
    fun GuestNavHost(navController: NavHostController, activity: GuestActivity, onThemeChange: Function1<*, *>, padding: PaddingValues) {
        NavHost(navController, startDestination = "start", modifier = Modifier.padding(padding)) {
            // ScreenBuilder is invoked on the NavGraphBuilder receiver, so it registers the routes
            // there; "start" must be among them, or building the graph fails.
            ScreenBuilder(navController, activity, onThemeChange).invoke(this)
        }
    }
}
