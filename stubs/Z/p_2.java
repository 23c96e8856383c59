// Stand-in for androidx.compose.ui.Modifier.Node (minified name): a is the real node; a_3 is the node itself (its
// "node" field) and n whether it was attached when the stand-in was made.
package Z;

import androidx.compose.ui.Modifier;

public class p_2 {
    public final Modifier.Node a;
    public final p_2 a_3;
    public final boolean n;

    public p_2(Modifier.Node node) {
        this.a = node;
        this.a_3 = this;
        this.n = node.isAttached();
    }
}
