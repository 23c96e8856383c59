// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified name): the code's suspend lambdas
// override n (create) and p (invokeSuspend).
package z2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda implements x2.d_2 {
    public i(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract x2.d_2 n(Object value, x2.d_2 completion);

    public abstract Object p(Object result);

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return n(value, x2.d_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
