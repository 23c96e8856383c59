// Stand-in for the pointer input lambda of compose-foundation's StylusHandwritingNode (invented name): watches each
// stylus gesture; once it moves past the handwriting slop before a long press, it asks the node's onTap whether
// handwriting starts and, if so, consumes the rest of the gesture.
package ui.text

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PointerInputHandler(private val node: HandwritingTextNode, completion: Continuation<*>?) :
    (PointerInputScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? {
        val block: suspend PointerInputScope.() -> Unit = { handle() }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    private suspend fun PointerInputScope.handle() = awaitEachGesture {
        val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        if (firstDown.type != PointerType.Stylus && firstDown.type != PointerType.Eraser) return@awaitEachGesture
        var exceedsTouchSlop: PointerInputChange? = null
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Main).changes
                .firstOrNull { !it.isConsumed && it.id == firstDown.id && it.pressed } ?: break
            if (change.uptimeMillis - firstDown.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) break
            if ((change.position - firstDown.position).getDistance() > viewConfiguration.handwritingSlop) {
                exceedsTouchSlop = change
                break
            }
        }
        if (exceedsTouchSlop == null || node.onTap.invoke() != true) return@awaitEachGesture
        exceedsTouchSlop.consume()
        while (true) {
            val pointerEvent = awaitPointerEvent(PointerEventPass.Initial)
            if (pointerEvent.changes.all { !it.pressed }) return@awaitEachGesture
            pointerEvent.changes.forEach { it.consume() }
        }
    }
}
