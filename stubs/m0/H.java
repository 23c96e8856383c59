// Stand-in for androidx.compose.ui.graphics.vector.VectorNode (minified name): holds the real node.
package m0;

import androidx.compose.ui.graphics.vector.VectorNode;

public final class H {
    public final VectorNode node;

    public H(VectorNode node) {
        this.node = node;
    }
}
