// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (minified name): the pointer
// input scope; z is its boundsSize (packed IntSize), read live. Made from (key1, key2, keys, handler) it is the real
// node (node), Y(event, pass, bounds) its onPointerEvent and f0() its onCancelPointerInput.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.unit.IntSize

class B_2(private val scope: PointerInputScope) : PointerInputScope by scope {
    val z: Long get() = scope.size.packedValue

    @Suppress("UNCHECKED_CAST")
    constructor(key1: Any?, key2: Any?, keys: Array<Any?>?, handler: Function2<*, *, *>) :
        this(SuspendingPointerInputModifierNodeImpl(key1, key2, keys, handler as suspend PointerInputScope.() -> Unit))

    val node: SuspendingPointerInputModifierNode get() = scope as SuspendingPointerInputModifierNode

    fun Y(event: i, pass: j_2, bounds: Long) = node.onPointerEvent(event.e, pass.p, IntSize(bounds))

    fun f0() = node.onCancelPointerInput()
}
