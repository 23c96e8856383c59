package app.compose.func;

import kotlin.jvm.functions.Function1;
import t2.c_2;

/**
 * Callback taking one untyped argument; implementations cast it to the type they expect.
 */
public interface UnaryFunction<P1, R> extends c_2<R>, Function1<P1, R> {
    R invoke(P1 obj);
}
