/*
 * Coroutine body that checks the captured view state and asks the view model to stop the timer
 * once timerVerification has reached 0. invoke builds a fresh copy through create, runs
 * invokeSuspend with Unit and returns Unit. The state is the snapshot passed in at construction,
 * so a run only sees the value it was created with.
 */
package app.auth;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginStartedEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel $viewModel;
    public final AuthViewState $uiState;

    public LoginStartedEmitter(AuthViewState authViewState, AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.$uiState = authViewState;
        this.$viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginStartedEmitter(this.$uiState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoginStartedEmitter lambda = (LoginStartedEmitter) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only exactly 0 triggers the stop; any other value, negative included, leaves the timer
        // alone.
        if (this.$uiState.timerVerification == 0) {
            this.$viewModel.onIntent(StopTimerIntent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
