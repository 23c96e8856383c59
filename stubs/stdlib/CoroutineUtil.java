// Stand-in for kotlin.ResultKt (invented name); throwOnFailure as in the real class.
package stdlib;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
