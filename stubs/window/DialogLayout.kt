// Stand-in for androidx.compose.ui.window.DialogLayout (private in the library), the AbstractComposeView that hosts a
// dialog's content: content holds the content (a composable lambda, ComposableLambda), shouldCreateComposition backs
// shouldCreateCompositionOnAttachedToWindow. parentContext is the composition reference field the decompiled Dialog
// copy checks; the library keeps its own (setParentCompositionContext is final), so it stays as that copy sets it.
package window

import androidx.compose.runtime.internal.ComposableLambda
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class DialogLayout(context: Context) : AbstractComposeView(context) {
    @JvmField val content: MutableState<Any?> = mutableStateOf(null)
    @JvmField var parentContext: CompositionContext? = null
    @JvmField var shouldCreateComposition: Boolean = false

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    @Composable
    override fun Content() {
        (content.value as ComposableLambda?)?.invoke(currentComposer, 0)
    }
}
