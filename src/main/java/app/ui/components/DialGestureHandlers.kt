/*
 * Two pointerInput blocks for the dial: each builds its handlers once when started, then stays in
 * a Compose gesture detector that forwards every event to them.
 */
package app.ui.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.compose.ValueAssigner
import input.InputScope
import input.PointerChange
import input.SuspendingPointerInputNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The dial slider's pointerInput blocks (suspend lambdas on the PointerInputScope): onChange is read through the
// state on every event, so a new callback reaches a running gesture.

/** Drags: the start point and every move set the angle and distance (AngleChangeHandler kind 0, ValueAssigner). */
class DialDragHandler(private val onChange: State<*>, completion: Continuation<*>?) :
    Function2<PointerInputScope, Continuation<Unit>, Any?> {
    /**
     * onChange must really be a MutableState, since it is cast for the drag handler; otherwise
     * starting the block throws ClassCastException. Drag end and cancel keep the detector's empty
     * defaults.
     */
    private val block: suspend PointerInputScope.() -> Unit = {
        val onDragStart = AngleChangeHandler(SuspendingPointerInputNode(this), onChange, 0)
        val onDrag = ValueAssigner(InputScope(this), onChange as MutableState<*>)
        detectDragGestures(
            onDragStart = { onDragStart.invoke(it) },
            onDrag = { change, dragAmount -> onDrag.invoke(PointerChange(change), dragAmount) }
        )
    }

    /**
     * Runs the block with the scope as receiver on the caller's thread; it normally returns
     * COROUTINE_SUSPENDED, since the detectors loop until the pointerInput is cancelled.
     */
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}

/** Taps: the tapped point sets the angle and distance (AngleChangeHandler kind 1). */
class DialTapHandler(private val onChange: State<*>, completion: Continuation<*>?) :
    Function2<PointerInputScope, Continuation<Unit>, Any?> {
    /**
     * Only plain taps are handled; double tap, long press and press keep the detector's defaults.
     */
    private val block: suspend PointerInputScope.() -> Unit = {
        val onTap = AngleChangeHandler(SuspendingPointerInputNode(this), onChange, 1)
        detectTapGestures(onTap = { onTap.invoke(it) })
    }

    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}
