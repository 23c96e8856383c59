// Stand-in for an R8 merge class (home kotlin.math) holding statics of several libraries: H is
// kotlin.math.roundToInt, L/M are Compose stringResource, d is Compose IntOffset. It is also the base class of the
// app's SettingsViewModel actions (the app's own code: the sealed SettingsAction).
package J2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class a_2 {
    protected a_2() {
    }

    // kotlin.math.roundToInt(x)
    public static int H(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    // androidx.compose.ui.res.stringResource(id)
    public static String L(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    // androidx.compose.ui.res.stringResource(id, formatArgs)
    public static String M(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    // androidx.compose.ui.unit.IntOffset(x, y)
    public static long d(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }
}
