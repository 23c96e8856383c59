// Stand-in for kotlin.Result's exceptionOrNull (a value-class member, compiled as exceptionOrNull-impl, which Java
// cannot name): the failure's exception, or null.
package stdlib;

public final class KotlinResult {
    private KotlinResult() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
