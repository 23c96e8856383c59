// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt (minified name).
package X2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class a_2 {
    private a_2() {
    }

    /** resumeCancellableWith(continuation, result) */
    public static void i(Object result, Continuation<?> continuation) {
        DispatchedContinuationKt.resumeCancellableWith((Continuation<Object>) continuation, result);
    }
}
