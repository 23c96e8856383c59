// Stand-in for a restart block of compose (minified name): class-id 1 is DialogLayout's; the DialogLayout copy it
// restarts is AppComposeKt.ContentBox.
package G;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class O_2 implements Function2 {
    public final Modifier a;
    public final V.a_2 b;
    public final int c;
    public final int d;

    public O_2(Modifier modifier, V.a_2 content, int changed, int classId) {
        this.a = modifier;
        this.b = content;
        this.c = changed;
        this.d = classId;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AppComposeKt.ContentBox(a, b, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
        return Unit.INSTANCE;
    }
}
