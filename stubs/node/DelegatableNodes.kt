// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (internal members): requireLayoutNode(node) is
// requireLayoutNode, given as the layout node's stand-in LayoutNode (nodes its node chain, whose outerCoordinator is
// the node.NodeCoordinator of the real one).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.requireLayoutNode

class DelegatableNodes private constructor() {
    class LayoutNode(@JvmField val layoutNode: Any) {
        @JvmField val nodes: NodeChain = NodeChain((layoutNode as androidx.compose.ui.node.LayoutNode).nodes)
    }

    class NodeChain(@JvmField val chain: Any) {
        /**
         * Read once here; the real chain's outerCoordinator can change when its modifiers are
         * updated.
         */
        @JvmField val outerCoordinator: Any = NodeCoordinator((chain as androidx.compose.ui.node.NodeChain).outerCoordinator)
    }

    companion object {
        @JvmStatic fun requireLayoutNode(node: ModifierNode): LayoutNode = LayoutNode(node.modifierNode.requireLayoutNode())
    }
}
