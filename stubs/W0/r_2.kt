// Stand-in for androidx.compose.ui.window.DialogLayout (minified name), the AbstractComposeView that hosts a
// dialog's content: k holds the content (a composable lambda, V.a_2), m is shouldCreateCompositionOnAttachedToWindow,
// c() is createComposition(). d is the cached composition reference field the decompiled Dialog copy checks; the
// library keeps its own (setParentCompositionContext is final), so d stays as that copy sets it.
package W0

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class r_2(context: Context) : AbstractComposeView(context) {
    @JvmField val k: MutableState<Any?> = mutableStateOf(null)
    @JvmField var d: CompositionContext? = null
    @JvmField var m: Boolean = false

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = m

    fun c() = createComposition()

    @Composable
    override fun Content() {
        (k.value as V.a_2?)?.e(currentComposer, 0)
    }
}
