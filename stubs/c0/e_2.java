// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode (minified name): a Modifier.Node stand-in of the real
// node.
package c0;

import androidx.compose.ui.Modifier;

public class e_2 extends Z.p_2 {
    public e_2(Modifier.Node node) {
        super(node);
    }
}
