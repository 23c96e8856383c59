package app.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.navigation.NavScreenContent
import app.navigation.NavScreenContentWithArg
import ru.lanvidex.guest.presentation.GuestActivity

/** The app's navigation host (also named navigation.GuestNavigationKt.GuestNavigation). */
object NavGraph {
    /**
     * The NavHost from "start" with the seven routes; auth gets the activity, settings_app the theme callback.
     * The routes are those of ScreenBuilder's default branch; until ScreenBuilder is in the build they are
     * registered here the same way.
     */
    @JvmStatic
    @Composable
    fun GuestNavHost(navController: R1.C_2, activity: GuestActivity, onThemeChange: G2.c_2<*, *>, padding: w.K_2) {
        NavHost(navController, startDestination = "start", modifier = Modifier.padding(padding)) {
            val builder = R1.z_2(this)
            Q2.g_2.x(builder, "start", V.a_2(-219492034, NavScreenContent(navController, 0), true))
            Q2.g_2.x(builder, "update_app", V.a_2(-472690393, NavScreenContent(navController, 1), true))
            Q2.g_2.x(builder, "permission", V.a_2(-899960122, NavScreenContent(navController, 2), true))
            Q2.g_2.x(builder, "auth", V.a_2(-1327229851, NavScreenContentWithArg(activity, navController, 0), true))
            Q2.g_2.x(builder, "support", V.a_2(-1754499580, NavScreenContent(navController, 3), true))
            Q2.g_2.x(builder, "passage", V.a_2(2113197987, NavScreenContent(navController, 4), true))
            Q2.g_2.x(builder, "settings_app", V.a_2(1685928258, NavScreenContentWithArg(onThemeChange, navController, 1), true))
        }
    }
}
