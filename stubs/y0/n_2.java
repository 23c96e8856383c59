// Stand-in for the type of ComposeUiNode.Constructor (minified name: the LayoutNode constructor lambda).
package y0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public class n_2 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor;

    protected n_2(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}
