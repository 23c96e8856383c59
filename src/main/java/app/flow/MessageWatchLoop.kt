package app.flow

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.util.fastAny

class MessageWatchLoop(private val scope: WatchHandle) {
    suspend fun AwaitPointerEventScope.watch() {
        // requireUnconsumed = false makes the press count even when another handler has already
        // consumed the down event.
        val last = awaitFirstDown(requireUnconsumed = false)
        scope.onPress()
        // Keep reading events until the pointer that went down is no longer pressed
        do {
            val items = awaitPointerEvent(PointerEventPass.Main)
        } while (items.changes.fastAny { item -> item.id == last.id && item.pressed })
        // Called once per press, after the original pointer is lifted or gone.
        scope.onRelease()
    }
}
