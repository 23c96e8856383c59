// Stand-in for an R8 lambda group of androidx.compose.ui.window (minified name): class-id 0 is Dialog's
// DisposableEffect { dialog.show(); onDispose { dialog.dismiss(); dialog.disposeComposition() } }.
package W0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class a_2(@JvmField val a: Any?, @JvmField val b: Int) : G2.c_2<Any?, Any?> {
    override fun h(p1: Any?): Any? {
        val scope = p1 as DisposableEffectScope
        val dialog = a as u_2
        dialog.show()
        return object : DisposableEffectResult {
            override fun dispose() {
                dialog.dismiss()
                dialog.disposeComposition()
            }
        }
    }
}
