package app.auth;

import G2.e_2;
import t2.o_2;
import u2.y_2;
import x2.d_2;
import y2.a_2;
import z2.i;

public final class LoginStartedEmitter extends i implements e_2<Object, Object, Object> {
    public final AuthViewModel $eventSink;
    public final AuthViewState $uiState;

    public LoginStartedEmitter(AuthViewState authViewState, AuthViewModel authViewModel, d_2 continuation) {
        super(2, continuation);
        this.$uiState = authViewState;
        this.$eventSink = authViewModel;
    }

    @Override
    public final d_2 n(Object obj, d_2 continuation) {
        return new LoginStartedEmitter(this.$uiState, this.$eventSink, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        LoginStartedEmitter lambda = (LoginStartedEmitter) n(scope, (d_2) continuation);
        kotlin.Unit unit = o_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        y_2.z(obj);
        // Only a timer value of exactly 0 sends StopTimerIntent. Any other value, negative ones
        // included, sends nothing, and the check runs once per launch.
        if (this.$uiState.timerVerification == 0) {
            this.$eventSink.onIntent(StopTimerIntent.INSTANCE);
        }
        return o_2.a;
    }
}
