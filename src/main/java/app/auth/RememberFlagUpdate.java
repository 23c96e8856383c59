/*
 * Coroutine body holding a Compose state and a view state snapshot; invoke builds a copy through
 * create, runs invokeSuspend with Unit, discards its result and returns Unit.
 */
package app.auth;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs once per launch and copies the current online flag into the remembered state. create builds a
 * fresh instance for each run, so fields are set only in constructors.
 */
public final class RememberFlagUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $online;
    public final AuthViewState $uiState;

    public RememberFlagUpdate(MutableState online, AuthViewState authViewState, Continuation continuation) {
        super(2, continuation);
        this.$online = online;
        this.$uiState = authViewState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RememberFlagUpdate(this.$online, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new instance carries the same captured references, so a run never depends on
        // anything left behind by an earlier run.
        RememberFlagUpdate lambda = (RememberFlagUpdate) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when result carries a failure, so a failed resume never reaches the write
        // below.
        ResultKt.throwOnFailure(result);
        // Copies isOnline from the snapshot held by this instance, which is the value it had when
        // the instance was built, not a value read from the view model now.
        this.$online.setValue(this.$uiState.isOnline);
        return Unit.INSTANCE;
    }
}
