// Stand-in for androidx.compose.ui.node.PointerInputModifierNode (minified name): Y(event, pass, bounds) is
// onPointerEvent, f0() onCancelPointerInput.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package y0

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

interface l0_2 : PointerInputModifierNode {
    fun Y(event: s0.i, pass: s0.j_2, bounds: Long)

    fun f0()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        Y(s0.i(pointerEvent), s0.j_2(pass), bounds.packedValue)

    override fun onCancelPointerInput() = f0()
}
