// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (minified name): b is Constructor, c SetModifier,
// d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
package y0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class i {
    public static final n_2 b = new n_2(ComposeUiNode.Companion.getConstructor());
    public static final h_2<Modifier> c = new h_2<>(ComposeUiNode.Companion.getSetModifier());
    public static final h_2<CompositionLocalMap> d = new h_2<>(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2<MeasurePolicy> e = new h_2<>(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2<Integer> f = new h_2<>(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private i() {
    }
}
