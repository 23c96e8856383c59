// Stand-in for androidx.compose.ui.Modifier.Node, as the hit test of a drag-and-drop node reads it: modifierNode is
// the real node; node is the node itself (its "node" field) and isAttached whether it was attached when the stand-in
// was made.
package node;

import androidx.compose.ui.Modifier;

public class ModifierNode {
    public final Modifier.Node modifierNode;
    public final ModifierNode node;
    public final boolean isAttached;

    public ModifierNode(Modifier.Node node) {
        this.modifierNode = node;
        this.node = this;
        this.isAttached = node.isAttached();
    }
}
