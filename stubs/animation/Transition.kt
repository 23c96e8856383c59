// Stand-in for androidx.compose.animation.core.Transition (whose members used here are internal): the members that SeekableTransitionState's
// merged snapTo body (app.auth.UserAuthTask label 3) calls, handed on to the wrapped transition.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation

class Transition(val transition: androidx.compose.animation.core.Transition<Any?>) {
    fun onTransitionEnd() = transition.onTransitionEnd()

    fun resetAnimationFraction(fraction: Float) = transition.resetAnimationFraction(fraction)

    /** playTimeNanos = value. */
    fun setPlayTimeNanos(playTimeNanos: Long) {
        transition.playTimeNanos = playTimeNanos
    }

    fun updateTarget(targetState: Any?) = transition.updateTarget(targetState)
}
