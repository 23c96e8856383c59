// Stand-in for kotlin.jvm.internal.Intrinsics.sanitizeStackTrace(Throwable, String), which is not public: the same
// steps, dropping the frames up to the last one of the named class.
package stdlib;

import java.util.Arrays;

public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
