package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetFlagAndDismiss extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $rememberState;
    public final Function0 $setLoading;
    public final AuthViewState $uiState;

    public ResetFlagAndDismiss(AuthViewState authViewState, MutableState mutableState, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$uiState = authViewState;
        this.$rememberState = mutableState;
        this.$setLoading = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagAndDismiss(this.$uiState, this.$rememberState, this.$setLoading, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetFlagAndDismiss lambda = (ResetFlagAndDismiss) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both conditions must hold: navigation home is requested and the flag is still true.
        if (this.$uiState.isNavigateHome) {
            MutableState mutableState = this.$rememberState;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // The flag is cleared before the action runs, so a later run with the same state
                // calls the action at most once until the flag is set again.
                mutableState.setValue(Boolean.FALSE);
                this.$setLoading.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
