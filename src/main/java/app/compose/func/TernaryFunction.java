package app.compose.func;

import t2.c_2;

/**
 * Callback taking three untyped arguments; implementations cast them to the types they expect.
 */
public interface TernaryFunction extends c_2 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
