// Stand-in for kotlin.ResultKt (invented name); throwOnFailure as in the real class.
package app.util;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
