// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode: a node.ModifierNode of the real node.
package node;

import androidx.compose.ui.Modifier;

public class DragAndDropNode extends ModifierNode {
    public DragAndDropNode(Modifier.Node node) {
        super(node);
    }
}
