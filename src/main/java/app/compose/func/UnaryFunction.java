package app.compose.func;

import t2.c_2;

/**
 * Callback taking one untyped argument; implementations cast it to the type they expect.
 */
public interface UnaryFunction extends c_2 {
    Object invoke(Object obj);
}
