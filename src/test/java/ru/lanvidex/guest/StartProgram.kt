package ru.lanvidex.guest

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.lanvidex.guest.presentation.GuestActivity
import java.io.File

/** The README's start command: runs GuestActivity, prints the texts on its screen and saves a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        Robolectric.buildActivity(GuestActivity::class.java).setup().use { controller ->
            val screen = Screen(controller.get())
            println("== The screen shows ==")
            screen.texts().forEach(::println)
            val shot = File("target/screenshot.png")
            screen.screenshot(shot)
            println("== Screenshot: ${shot.absolutePath} ==")
        }
    }
}
