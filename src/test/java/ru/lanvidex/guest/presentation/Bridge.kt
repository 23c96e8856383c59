package ru.lanvidex.guest.presentation

import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lanvidex.guest.Screen

/** A Kotlin composable that Java UI code calls with its N.p_2 composer. */
@Composable
fun CountButton(text: String, onClick: () -> Unit) {
    BasicText(text, Modifier.clickable(onClick = onClick))
}

@RunWith(RobolectricTestRunner::class)
class ComposerBridgeTest {
    @Test
    fun javaContentRunsThroughTheMinifiedComposerIntoKotlinAndRecomposes() {
        Robolectric.buildActivity(GuestActivity::class.java).create().use { controller ->
            val activity = controller.get()
            activity.setContent {
                V.f_2.b(1, BridgeContent(), currentComposer).e(N.p_2.of(currentComposer), 0)
            }
            controller.start().resume().visible()
            val screen = Screen(activity)
            screen.click("count 0")
            assertEquals(listOf("count 1"), screen.texts())
        }
    }
}
