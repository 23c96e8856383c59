// Stand-in for an R8-merged class homed in androidx.compose.ui.geometry (minified name): a is Size(width, height)
// (packed), s intercepted(continuation), x CoroutineContext.plus, D Modifier.background(brush); z is the app's own
// background brush (app.ui.theme.appBackgroundBrush), R8 merged here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package f0

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import app.ui.theme.appBackgroundBrush
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

class h_2 private constructor() {
    companion object {
        @JvmStatic fun a(width: Float, height: Float): Long = Size(width, height).packedValue

        @JvmStatic fun s(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

        @JvmStatic fun x(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

        @JvmStatic fun D(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun z(composer: Composer): Brush = (backgroundBrush as (Composer, Int) -> Brush)(composer, 0)

        private val backgroundBrush: @Composable () -> Brush = { appBackgroundBrush() }
    }
}
