// Stand-in for androidx.compose.animation.core.SeekableTransitionState (minified name): the members that the body
// of its snapTo, merged into app.auth.UserAuthTask (label 3), uses. Each hands on to the wrapped state; its private
// members are reached by reflection.
@file:Suppress("UNCHECKED_CAST")

package r

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class b0_2(val state: SeekableTransitionState<Any?>) {
    /** targetState's holder. */
    val b = field("targetState\$delegate").get(state) as MutableState<Any?>

    /** currentState's holder. */
    val c = field("currentState\$delegate").get(state) as MutableState<Any?>

    /** lastFrameTimeNanos. */
    var l: Long
        get() = field("lastFrameTimeNanos").getLong(state)
        set(value) = field("lastFrameTimeNanos").setLong(state, value)

    /** endAllAnimations(). */
    fun l() {
        method("endAllAnimations").invoke(state)
    }

    /** setFraction(fraction). */
    fun o(fraction: Float) {
        method("setFraction", Float::class.javaPrimitiveType!!).invoke(state, fraction)
    }

    /** setCurrentState(value): currentState's setter writes its holder. */
    fun c(value: Any?) {
        c.value = value
    }

    companion object {
        /** waitForCompositionAfterTargetStateChange(). */
        @JvmStatic
        suspend fun j(state: b0_2): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            method("waitForCompositionAfterTargetStateChange", Continuation::class.java).invoke(state.state, continuation)
        }

        private fun field(name: String) =
            SeekableTransitionState::class.java.getDeclaredField(name).apply { isAccessible = true }

        private fun method(name: String, vararg types: Class<*>) =
            SeekableTransitionState::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
    }
}
