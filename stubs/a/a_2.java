// Stand-in for an R8-merged class (minified name) in _COROUTINE: the class the coroutine debug frames are
// named after (_COROUTINE._BOUNDARY), androidx.activity.result.contract.ActivityResultContract as the app's
// PermissionContract extends it (z createIntent, U parseResult, G getSynchronousResult), and the top-level
// functions TextUnitKt.getSp(Int) (F), MathHelpersKt.lerp (M) and NavOptionsBuilderKt.navOptions (P).
package a;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.jvm.functions.Function1;
import ru.lanvidex.guest.presentation.GuestActivity;

public abstract class a_2 extends ActivityResultContract<Object, Object> {
    public abstract Intent z(GuestActivity context, Object input);

    /** parseResult, with the parameters in the order R8 left them */
    public abstract Object U(Intent intent, int resultCode);

    public SynchronousResult<Object> G(GuestActivity context, Object input) {
        return null;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return z((GuestActivity) context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return U(intent, resultCode);
    }

    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return G((GuestActivity) context, input);
    }

    /** Int.sp */
    public static long F(int value) {
        return TextUnitKt.getSp(value);
    }

    /** lerp(start, stop, fraction) */
    public static float M(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    /** navOptions(optionsBuilder) */
    public static androidx.navigation.NavOptions P(Function1 optionsBuilder) {
        navigation.NavOptionsBuilder builder = new navigation.NavOptionsBuilder();
        optionsBuilder.invoke(builder);
        return builder.build();
    }
}
