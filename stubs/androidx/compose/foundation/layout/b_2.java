// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (minified name); a is the instance, a(modifier,
// alignment) is align.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 implements BoxScope {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public Z.q_2 a(Modifier modifier, Alignment alignment) {
        return Z.q_2.of(align(modifier, alignment));
    }

    @Override public Modifier align(Modifier modifier, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(modifier, alignment); }
    @Override public Modifier matchParentSize(Modifier modifier) { return BoxScopeInstance.INSTANCE.matchParentSize(modifier); }
}
