/*
 * Points the shared AndroidUiDispatcher.Main and its frame clock at the current thread's
 * Choreographer and clears its two pending-dispatch flags, writing the private fields by
 * reflection.
 */
package ru.lanvidex.guest

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose keeps one AndroidUiDispatcher.Main per JVM, with the Choreographer of the first test. A trampoline or
 * frame callback still pending when Robolectric resets the looper after a test leaves its flags set, so it never
 * dispatches again: snapshot changes made off the main thread then recompose nothing in the later tests
 * (robolectric/robolectric#9043, #7055). Call it in @Before, on the main thread.
 */
fun resetComposeUiDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // Choreographer.getInstance gives the calling thread's instance, which is why this has to run
    // on the main thread.
    val choreographer = Choreographer.getInstance()
    // getDeclaredField looks only at the runtime class itself, so a renamed or inherited field
    // throws NoSuchFieldException.
    fun set(target: Any, name: String, value: Any) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    set(dispatcher, "choreographer", choreographer)
    set(dispatcher, "scheduledTrampolineDispatch", false)
    set(dispatcher, "scheduledFrameDispatch", false)
    set(dispatcher.frameClock, "choreographer", choreographer)
}
