// Stand-in for an R8 merge class (home kotlin.collections): static functions of kotlin.ResultKt,
// kotlin.collections.SetsKt and androidx.core (ContextCompat, ActivityCompat).
package u2;

import android.app.Activity;
import android.content.Context;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;

public final class y_2 {
    private y_2() {
    }

    // ContextCompat.checkSelfPermission(context, permission)
    public static int k(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    // ResultKt.createFailure(exception)
    public static Object o(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // SetsKt.setOf(vararg elements)
    public static <T> Set<T> x(T[] elements) {
        return SetsKt.setOf(elements);
    }

    // ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    public static boolean y(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    // ResultKt.throwOnFailure(result)
    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // the app's own error log entry (merged here by R8): the place and the exception's stack trace
    public static ru.lanvidex.guest.domain.entity.logs.ErrorLogDto r(String place, Throwable e) {
        return new ru.lanvidex.guest.domain.entity.logs.ErrorLogDto(System.currentTimeMillis(), place, kotlin.ExceptionsKt.stackTraceToString(e));
    }
}
