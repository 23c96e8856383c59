// Stand-in for the restart block of foundation's TextFieldSelectionHandle (minified name); the copy it restarts is
// AppComposeKt.ToggleOption.
package G;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {
    public final boolean a;
    public final S0.h_2 b;
    public final U_2 c;
    public final int d;

    public f_2(boolean isStartHandle, S0.h_2 direction, U_2 manager, int changed) {
        this.a = isStartHandle;
        this.b = direction;
        this.c = manager;
        this.d = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AppComposeKt.ToggleOption(a, b, c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(d | 1));
        return Unit.INSTANCE;
    }
}
