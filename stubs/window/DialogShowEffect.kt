// Stand-in for Dialog's DisposableEffect lambda (androidx.compose.ui.window; an R8 lambda group whose class-id 0 it
// is) { dialog.show(); onDispose { dialog.dismiss(); dialog.disposeComposition() } }.
package window

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class DialogShowEffect(@JvmField val dialog: Any?, @JvmField val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DisposableEffectScope
        val dialog = dialog as DialogWrapper
        dialog.show()
        return object : DisposableEffectResult {
            override fun dispose() {
                dialog.dismiss()
                dialog.disposeComposition()
            }
        }
    }
}
