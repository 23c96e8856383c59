// Stand-in for androidx.compose.foundation.text.input.internal.CursorAnimationState (invented name): holds the
// real one; runLoop(scope) is its snapToVisibleAndAnimate(), cursorAlpha its cursorAlpha.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import kotlinx.coroutines.CoroutineScope

class PermissionHolder {
    private val state = CursorAnimationState()

    suspend fun runLoop(scope: CoroutineScope) = state.snapToVisibleAndAnimate()

    val cursorAlpha: Float get() = state.cursorAlpha
}
