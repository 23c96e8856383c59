package app.compose.func;

import kotlin.jvm.functions.Function2;
import t2.c_2;

/**
 * Callback taking two untyped arguments; implementations cast them to the types they expect.
 */
public interface BinaryFunction<P1, P2, R> extends c_2<R>, Function2<P1, P2, R> {
    R invoke(P1 obj, P2 obj2);
}
