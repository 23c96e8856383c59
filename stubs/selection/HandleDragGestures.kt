// Stand-in for the suspend pointerInput block { detectDownAndDragGesturesWithObserver(observer) } (an R8 lambda class):
// e(scope, continuation) runs it on the PointerInputScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

class HandleDragGestures(@JvmField val observer: TextDragObserver, continuation: Any?) : Function2<Any?, Any?, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = { detectDownAndDragGesturesWithObserver(observer.observer) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(p1, p2)
}
