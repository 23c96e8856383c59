// Stand-in for androidx.compose.animation.core.Transition (minified name): the members that SeekableTransitionState's
// merged snapTo body (app.auth.UserAuthTask label 3) calls, handed on to the wrapped transition.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r

import androidx.compose.animation.core.Transition

class s0_2(val transition: Transition<Any?>) {
    /** onTransitionEnd(). */
    fun i() = transition.onTransitionEnd()

    /** resetAnimationFraction(fraction). */
    fun j(fraction: Float) = transition.resetAnimationFraction(fraction)

    /** playTimeNanos = value. */
    fun o(playTimeNanos: Long) {
        transition.playTimeNanos = playTimeNanos
    }

    /** updateTarget(targetState). */
    fun q(targetState: Any?) = transition.updateTarget(targetState)
}
