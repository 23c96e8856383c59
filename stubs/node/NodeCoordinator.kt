// Stand-in for androidx.compose.ui.node.NodeCoordinator (internal): coordinator is the real coordinator; tail its tail
// node, measuredSize its measured size (packed IntSize), localToRoot(offset) localToRoot (packed Offset).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.geometry.Offset

class NodeCoordinator(@JvmField val coordinator: Any) {
    private val real get() = coordinator as androidx.compose.ui.node.NodeCoordinator

    @JvmField val tail: ModifierNode = ModifierNode(real.tail)
    /**
     * Read once here; the real coordinator's measured size changes on remeasure.
     */
    @JvmField val measuredSize: Long = (real.measuredWidth.toLong() shl 32) or (real.measuredHeight.toLong() and 0xFFFFFFFFL)

    fun localToRoot(offset: Long): Long = real.localToRoot(Offset(offset)).packedValue
}
