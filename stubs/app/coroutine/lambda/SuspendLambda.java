// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (invented name): subclasses write invokeSuspend as runSuspend.
package app.coroutine.lambda;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object runSuspend(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return runSuspend(result);
    }
}
