/*
 * Coroutine body that keeps a Compose flag in step with the auth screen mode and starts timer
 * observation in verification mode. invoke makes a new instance through create with the same flag,
 * state and view model, then runs invokeSuspend with Unit. Each run reads the state snapshot
 * captured at construction, writes isLogin first, and only then may send ObserveTimerIntent.
 */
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
    public final AuthViewModel $viewModel;
    public final MutableState $isLogin;
    public final AuthViewState $uiState;

    public LoginStateUpdate(MutableState isLogin, AuthViewState authViewState, AuthViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$isLogin = isLogin;
        this.$uiState = authViewState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginStateUpdate(this.$isLogin, this.$uiState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoginStateUpdate lambda = (LoginStateUpdate) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Stores true only for LOGIN; every other mode, VERIFICATION included, stores false.
        this.$isLogin.setValue(Boolean.valueOf(this.$uiState.authScreenMode == AuthMode.LOGIN));
        // ObserveTimerIntent is sent on every run made in VERIFICATION mode, so repeated runs send
        // it repeatedly.
        if (this.$uiState.authScreenMode == AuthMode.VERIFICATION) {
            this.$viewModel.onIntent(ObserveTimerIntent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
