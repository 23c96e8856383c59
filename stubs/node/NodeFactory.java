// Stand-in for the type of ComposeUiNode.Constructor (invented name; minified y0.n_2).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeFactory extends y0.n_2 {
    NodeFactory(Function0<ComposeUiNode> constructor) {
        super(constructor);
    }
}
