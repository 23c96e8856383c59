/*
 * Runs GuestActivity under Robolectric against a BackendServer whose URL is passed through the
 * Hosts.PROPERTY system property. It waits until navigation has left the "start" route, opens
 * "support", clicks the R.string.android_wifi_802_11_wifi text and confirms the
 * R.string.logs_clear_message dialog with OK. It then requires three things: the process was
 * killed, the es-guest-bt-db database file is gone, and a GuestActivity start is queued. Every
 * wait goes through await, and the finally block undoes the server and the property even when a
 * step fails.
 */
package app.settings

import android.os.Looper
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import app.network.Hosts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import ru.lanvidex.guest.R
import ru.lanvidex.guest.Screen
import ru.lanvidex.guest.presentation.GuestActivity
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import java.time.Duration

/** The "support" route from GuestActivity; its own class, as the dropped database stays dropped for the JVM. */
@RunWith(RobolectricTestRunner::class)
class SupportScreenTest {
    private val app = ApplicationProvider.getApplicationContext<GuestApp>()

    /** Runs the main looper until the condition holds, at most 15 s. */
    private fun Screen.await(condition: () -> Boolean) {
        // The deadline uses the wall clock because idleFor only moves Robolectric's scheduler
        // clock. Each pass runs 50 ms of queued main-looper work, and the sleep gives other
        // threads time before the condition is read again.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: ${texts()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun clearDataDropsTheDatabaseAndRestarts() {
        val server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
        try {
            Robolectric.buildActivity(GuestActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                val screen = Screen(activity)
                screen.await { activity.navController?.currentDestination?.route.let { it != null && it != "start" } }
                activity.navController!!.navigate("support")
                val clear = app.getString(R.string.android_wifi_802_11_wifi)
                screen.await { screen.texts().contains(clear) }
                screen.click(clear)
                screen.await { screen.texts().contains(app.getString(R.string.logs_clear_message)) }
                screen.click(app.getString(android.R.string.ok))
                // Polled rather than asserted at once, so whatever the OK click starts has the
                // same 15 s to reach the kill.
                screen.await { ShadowProcess.wasKilled(Process.myPid()) }
                assertFalse(app.getDatabasePath("es-guest-bt-db").exists())
                assertEquals(GuestActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            }
        } finally {
            server.stop()
            System.clearProperty(Hosts.PROPERTY)
        }
    }
}
