// Stand-in for kotlin.jvm.internal.Intrinsics (invented name); check(value) is checkNotNull(value).
package checks;

public final class ObjectCheck {
    private ObjectCheck() {
    }

    public static void check(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
