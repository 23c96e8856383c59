package app.auth;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import app.auth.mode.AuthMode;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel $eventSink;
    public final MutableState $rememberState;
    public final AuthViewState $uiState;

    public LoginStateUpdate(MutableState mutableState, AuthViewState authViewState, AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.$rememberState = mutableState;
        this.$uiState = authViewState;
        this.$eventSink = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginStateUpdate(this.$rememberState, this.$uiState, this.$eventSink, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoginStateUpdate lambda = (LoginStateUpdate) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Rewritten on every run, so any mode other than LOGIN sets the flag to false.
        this.$rememberState.setValue(Boolean.valueOf(this.$uiState.authScreenMode == AuthMode.LOGIN));
        // Only VERIFICATION sends ObserveTimerIntent; the other modes send no intent. The intent
        // is sent after the flag is set.
        if (this.$uiState.authScreenMode == AuthMode.VERIFICATION) {
            this.$eventSink.onIntent(ObserveTimerIntent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
