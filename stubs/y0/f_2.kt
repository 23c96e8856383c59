// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (minified name): t(node) is requireLayoutNode, given as the
// layout node's stand-in F (y_3 its node chain, whose c is the outer coordinator).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.requireLayoutNode

class f_2 private constructor() {
    class F(@JvmField val a: Any) {
        @JvmField val y_3: Chain = Chain((a as LayoutNode).nodes)
    }

    class Chain(@JvmField val a: Any) {
        @JvmField val c: Any = t_2((a as NodeChain).outerCoordinator)
    }

    companion object {
        @JvmStatic fun t(node: Z.p_2): F = F(node.a.requireLayoutNode())
    }
}
