package app.compose.func;

import kotlin.jvm.functions.Function4;
import t2.c_2;

/**
 * Callback taking four untyped arguments; implementations cast them to the types they expect.
 */
public interface QuaternaryFunction<P1, P2, P3, P4, R> extends c_2<R>, Function4<P1, P2, P3, P4, R> {
    R invoke(P1 obj, P2 obj2, P3 obj3, P4 obj4);
}
