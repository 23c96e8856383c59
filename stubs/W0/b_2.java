// Stand-in for the restart block of androidx.compose.ui.window.Dialog (minified name); the Dialog copy it restarts
// is AppComposeKt.AndroidViewHost.
package W0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public final G2.a_2 a;
    public final s_2 b;
    public final V.a_2 c;
    public final int d;
    public final int e;

    public b_2(G2.a_2 onDismissRequest, s_2 properties, V.a_2 content, int changed, int defaults) {
        this.a = onDismissRequest;
        this.b = properties;
        this.c = content;
        this.d = changed;
        this.e = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AppComposeKt.AndroidViewHost(a, b, c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(d | 1), e);
        return Unit.INSTANCE;
    }
}
