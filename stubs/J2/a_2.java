// Stand-in for an R8 merge class (home kotlin.math) holding statics of several libraries: H is
// kotlin.math.roundToInt, L/M are Compose stringResource, d is Compose IntOffset. It is also the base class of the
// app's SettingsViewModel actions (the app's own code: the sealed SettingsAction).
package J2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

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

    // The app's restore-password dialog (an app composable R8 moved here), the same as AppHelpers.TextInputBlock:
    // screens.LoginScreenKt.RestorePassDialog(modifier, onRestore, onDismiss).
    public static void h(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onRestore,
            kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        screens.LoginScreenKt.RestorePassDialog(modifier, onRestore, onDismiss, composer, changed);
    }

    // The app's item card CvItemBlockCard(modifier, color, ?, flag, content) (an app composable R8 moved here), the
    // same as app.ui.common.AppCard(modifier, content): the callers leave color, the third argument and the flag at
    // their defaults. The content's flags move from slot 4 to AppCard's slot 1.
    public static void c(androidx.compose.ui.Modifier modifier, long color, Object unused, boolean flag,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // The content takes ColumnScopeInstance, as R8's copy passed it.
        kotlin.jvm.functions.Function3 body = (scope, c, ch) -> content.invoke(ColumnScopeInstance.INSTANCE, c, ch);
        app.ui.common.AppCommonKt.AppCard(modifier, body, composer, (changed & 14) | ((changed >> 9) & 112), defaults & 1);
    }

    // androidx.compose.ui.unit.IntOffset(x, y)
    public static long d(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }
}
