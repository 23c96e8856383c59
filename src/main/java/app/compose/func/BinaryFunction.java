package app.compose.func;

import t2.c_2;

/**
 * Callback taking two untyped arguments; implementations cast them to the types they expect.
 */
public interface BinaryFunction extends c_2 {
    Object invoke(Object obj, Object obj2);
}
