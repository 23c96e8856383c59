// Stand-in for the type of the ComposeUiNode.SetXxx setters (invented name; minified y0.h_2).
package app.compose.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter<T> extends y0.h_2<T> {
    NodeSetter(Function2<ComposeUiNode, T, Unit> setter) {
        super(setter);
    }
}
