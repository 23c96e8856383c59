// Stand-in for androidx.compose.ui.node.PointerInputModifierNode, for Java (onPointerEvent takes an IntSize, so its
// name is mangled): onPointerEvent(event, pass, bounds) gets the bounds packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package node

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.IntSize

interface PointerInputModifierNode : androidx.compose.ui.node.PointerInputModifierNode {
    fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long)

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onPointerEvent(pointerEvent, pass, bounds.packedValue)
}
