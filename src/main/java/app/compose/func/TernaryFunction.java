package app.compose.func;

import kotlin.jvm.functions.Function3;
import t2.c_2;

/**
 * Callback taking three untyped arguments; implementations cast them to the types they expect.
 */
public interface TernaryFunction<P1, P2, P3, R> extends c_2<R>, Function3<P1, P2, P3, R> {
    R invoke(P1 obj, P2 obj2, P3 obj3);
}
