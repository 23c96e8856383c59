// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (minified name); a is the instance, a(scope,
// modifier, weight) is weight(modifier, weight) with fill = true.
package w;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public class S_2 implements RowScope {
    public static final S_2 a = new S_2();

    protected S_2() {
    }

    public static Z.q_2 a(RowScope scope, Modifier modifier, float weight) {
        return Z.q_2.of(scope.weight(modifier, weight, true));
    }

    @Override public Modifier weight(Modifier modifier, float weight, boolean fill) { return RowScopeInstance.INSTANCE.weight(modifier, weight, fill); }
    @Override public Modifier align(Modifier modifier, Alignment.Vertical alignment) { return RowScopeInstance.INSTANCE.align(modifier, alignment); }
    @Override public Modifier alignByBaseline(Modifier modifier) { return RowScopeInstance.INSTANCE.alignByBaseline(modifier); }
    @Override public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) { return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine); }
    @Override public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) { return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock); }
}
