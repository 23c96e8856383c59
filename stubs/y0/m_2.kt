// Stand-in for androidx.compose.ui.node.DelegatingNode (minified name): J0(node) is delegate(node), for a pointer
// input node given as its stand-in s0.B_2.
package y0

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

abstract class m_2 : DelegatingNode() {
    fun J0(node: s0.B_2): DelegatableNode = delegate(node.node)
}
