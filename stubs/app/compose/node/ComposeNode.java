// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (invented name): its Constructor and setters.
package app.compose.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNode {
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter<MeasurePolicy> setMeasurePolicy = new NodeSetter<>(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter<CompositionLocalMap> setCompositionLocals = new NodeSetter<>(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter<Integer> setCompositeKeyHash = new NodeSetter<>(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter<Modifier> setModifier = new NodeSetter<>(ComposeUiNode.Companion.getSetModifier());

    private ComposeNode() {
    }
}
