package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.lanvidex.guest.R
import ru.lanvidex.guest.Screen
import ru.lanvidex.guest.presentation.GuestActivity

/** GuestActivity's navigation host opens on "start", and each of its routes opens with its texts. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @Test
    fun opensEachRoute() {
        Robolectric.buildActivity(GuestActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val screen = Screen(activity)
            assertTrue(screen.texts().contains(activity.getString(R.string.app_name)))
            val routes = listOf(
                "permission" to R.string.permissions_title, "auth" to R.string.login_title,
                "passage" to R.string.tab_passes, "settings_app" to R.string.tab_settings,
                "support" to R.string.maintenance_connect_message, "start" to R.string.app_name
            )
            for ((route, title) in routes) {
                activity.navController!!.navigate(route)
                ShadowLooper.idleMainLooper()
                assertTrue(route, screen.texts().contains(activity.getString(title)))
            }
        }
    }
}
