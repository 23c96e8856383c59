/*
 * Wraps a caller's continuation as a coroutine that takes part in its context's job tree, and
 * hands its final state back to that caller. The state passes through recoverResult before either
 * resume path uses it. For stack-trace building it reports the caller's frame as its parent frame
 * and gives no element of its own.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ScopedCoroutine extends AbstractCoroutine implements CoroutineStackFrame {
    public final Continuation continuation;

    public ScopedCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // The two true flags make AbstractCoroutine attach to the parent job from the context and
        // start active.
        super(coroutineContext, true, true);
        this.continuation = continuation;
    }

    @Override
    public void afterCompletion(Object state) {
        Continuation intercepted = IntrinsicsKt.intercepted(this.continuation);
        DispatchedContinuationKt.resumeCancellableWith(intercepted, CompletionStateKt.recoverResult(state, this.continuation));
    }

    @Override
    public void afterResume(Object state) {
        // Resumes the stored continuation directly, while afterCompletion first passes it through IntrinsicsKt.intercepted and
        // resumes through resumeCancellableWith.
        this.continuation.resumeWith(CompletionStateKt.recoverResult(state, this.continuation));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation frame = this.continuation;
        // Null when the continuation is not itself a CoroutineStackFrame.
        if (frame instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) frame;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }
}
