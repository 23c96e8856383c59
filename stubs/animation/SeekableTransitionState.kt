// Stand-in for androidx.compose.animation.core.SeekableTransitionState (whose members used here are private): the members that the body
// of its snapTo, merged into app.auth.UserAuthTask (label 3), uses. Each hands on to the wrapped state; its private
// members are reached by reflection.
@file:Suppress("UNCHECKED_CAST")

package animation

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SeekableTransitionState(val state: androidx.compose.animation.core.SeekableTransitionState<Any?>) {
    val targetStateHolder = field("targetState\$delegate").get(state) as MutableState<Any?>

    val currentStateHolder = field("currentState\$delegate").get(state) as MutableState<Any?>

    var lastFrameTimeNanos: Long
        get() = field("lastFrameTimeNanos").getLong(state)
        set(value) = field("lastFrameTimeNanos").setLong(state, value)

    fun endAllAnimations() {
        method("endAllAnimations").invoke(state)
    }

    fun setFraction(fraction: Float) {
        method("setFraction", Float::class.javaPrimitiveType!!).invoke(state, fraction)
    }

    /** currentState's setter writes its holder. */
    fun setCurrentState(value: Any?) {
        currentStateHolder.value = value
    }

    companion object {
        @JvmStatic
        suspend fun waitForCompositionAfterTargetStateChange(state: SeekableTransitionState): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            method("waitForCompositionAfterTargetStateChange", Continuation::class.java).invoke(state.state, continuation)
        }

        private fun field(name: String) =
            androidx.compose.animation.core.SeekableTransitionState::class.java.getDeclaredField(name).apply { isAccessible = true }

        private fun method(name: String, vararg types: Class<*>) =
            androidx.compose.animation.core.SeekableTransitionState::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
    }
}
