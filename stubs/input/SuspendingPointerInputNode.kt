// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl, for Java (its onPointerEvent
// and size are mangled): the pointer input scope; boundsSize is its size (packed IntSize), read live. Made from
// (key1, key2, keys, handler) it is the real node (node), onPointerEvent(event, pass, bounds) its onPointerEvent and
// onCancelPointerInput() its onCancelPointerInput.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package input

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.unit.IntSize

class SuspendingPointerInputNode(private val scope: PointerInputScope) : PointerInputScope by scope {
    val boundsSize: Long get() = scope.size.packedValue

    @Suppress("UNCHECKED_CAST")
    constructor(key1: Any?, key2: Any?, keys: Array<Any?>?, handler: Function2<*, *, *>) :
        this(SuspendingPointerInputModifierNodeImpl(key1, key2, keys, handler as suspend PointerInputScope.() -> Unit))

    val node: SuspendingPointerInputModifierNode get() = scope as SuspendingPointerInputModifierNode

    fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long) = node.onPointerEvent(event, pass, IntSize(bounds))

    fun onCancelPointerInput() = node.onCancelPointerInput()
}
