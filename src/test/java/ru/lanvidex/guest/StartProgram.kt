/*
 * Runs as a Robolectric test so the activity gets an Android runtime, and NATIVE graphics mode
 * lets view.draw put real pixels into the screenshot. The screen is read right after setup() with
 * no waiting, so it lists what the first frames hold. target/screenshot.png resolves against the
 * working directory.
 */
package ru.lanvidex.guest

import app.network.Hosts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.lanvidex.guest.presentation.GuestActivity
import server.BackendServer
import java.io.File

/** The README's start command: starts the stand-in backend, runs GuestActivity against it, prints the texts on its screen and saves a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
        Robolectric.buildActivity(GuestActivity::class.java).setup().use { controller ->
            val screen = Screen(controller.get())
            println("== The screen shows ==")
            screen.texts().forEach(::println)
            val shot = File("target/screenshot.png")
            screen.screenshot(shot)
            println("== Screenshot: ${shot.absolutePath} ==")
        }
        server.stop()
    }
}
