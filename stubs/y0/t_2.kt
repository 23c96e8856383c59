// Stand-in for androidx.compose.ui.node.NodeCoordinator (minified name): a is the real coordinator; M its tail node,
// c its measured size (packed IntSize), L(offset) localToRoot.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.NodeCoordinator

class t_2(@JvmField val a: Any) {
    private val coordinator get() = a as NodeCoordinator

    @JvmField val M: Z.p_2 = Z.p_2(coordinator.tail)
    @JvmField val c: Long = (coordinator.measuredWidth.toLong() shl 32) or (coordinator.measuredHeight.toLong() and 0xFFFFFFFFL)

    fun L(offset: Long): Long = coordinator.localToRoot(Offset(offset)).packedValue
}
