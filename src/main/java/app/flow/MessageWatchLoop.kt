/*
 * Tracks one press gesture. It reports the first down even if that event was already consumed,
 * reads pointer events until that pointer lifts, then reports the release.
 */
package app.flow

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.util.fastAny

class MessageWatchLoop(private val handle: WatchHandle) {
    suspend fun AwaitPointerEventScope.watch() {
        val down = awaitFirstDown(requireUnconsumed = false)
        handle.onPress()
        // Keep reading events until the pointer that went down is no longer pressed
        do {
            // Changes from other pointers never end the loop; only the first pointer's release
            // does.
            val event = awaitPointerEvent(PointerEventPass.Main)
        } while (event.changes.fastAny { change -> change.id == down.id && change.pressed })
        handle.onRelease()
    }
}
