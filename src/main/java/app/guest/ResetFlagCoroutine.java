/*
 * Coroutine body that acts once passageState reports logout and state holds TRUE. It then sets
 * state to FALSE and runs onFinish. It never suspends. create copies the three captured values
 * into a new instance bound to the given continuation, and invoke builds that instance and runs it
 * at once.
 */
package app.guest;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PassageState passageState;
    public final MutableState state;
    public final Function0 onFinish;

    public ResetFlagCoroutine(PassageState passageState, MutableState state, Function0 onFinish, Continuation completion) {
        super(2, completion);
        this.passageState = passageState;
        this.state = state;
        this.onFinish = onFinish;
    }

    @Override public final Object invoke(Object scope, Object completion) {
        return ((ResetFlagCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * value, the scope, is ignored; only the captured fields and the continuation are used.
     */
    @Override public final Continuation create(Object value, Continuation completion) {
        return new ResetFlagCoroutine(this.passageState, this.state, this.onFinish, completion);
    }

    @Override public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here before any state is read.
        ResultKt.throwOnFailure(result);
        if (this.passageState.logout) {
            MutableState state = this.state;
            // State is set to FALSE before onFinish runs. A second run then finds FALSE and skips
            // onFinish, so one TRUE leads to at most one call.
            if (((Boolean) state.getValue()).booleanValue()) {
                state.setValue(Boolean.FALSE);
                this.onFinish.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
