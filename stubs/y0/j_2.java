// Stand-in for androidx.compose.ui.node.ComposeUiNode (minified name); u is its Companion.
package y0;

public final class j_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion u = androidx.compose.ui.node.ComposeUiNode.Companion;

    private j_2() {
    }
}
