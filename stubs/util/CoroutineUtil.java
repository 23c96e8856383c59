// Stand-in for an R8-merged class (invented name) like u2.y_2: throwOnFailure is kotlin.ResultKt's,
// checkPermission is ContextCompat.checkSelfPermission; createErrorLog is the app's own (the error log of a failure).
package util;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ru.lanvidex.guest.domain.entity.logs.ErrorLogDto createErrorLog(String place, Throwable error) {
        return new ru.lanvidex.guest.domain.entity.logs.ErrorLogDto(System.currentTimeMillis(), place, "FATAL ERROR : " + kotlin.ExceptionsKt.stackTraceToString(error));
    }
}
