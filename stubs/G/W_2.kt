// Stand-in for the suspend pointerInput block { detectDownAndDragGesturesWithObserver(observer) } (minified name):
// e(scope, continuation) runs it on the PointerInputScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

class W_2(@JvmField val a: C.v0, continuation: Any?) : G2.e_2<Any?, Any?, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = { detectDownAndDragGesturesWithObserver(a.a) }

    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(p1, p2)
}
