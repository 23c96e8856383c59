package app.compose.func;

import t2.c_2;

/**
 * Callback taking four untyped arguments; implementations cast them to the types they expect.
 */
public interface QuaternaryFunction extends c_2 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
