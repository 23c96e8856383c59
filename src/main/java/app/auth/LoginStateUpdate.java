package app.auth;

import G2.e_2;
import N.c0_2;
import app.auth.mode.AuthMode;
import t2.o_2;
import u2.y_2;
import x2.d_2;
import y2.a_2;
import z2.i;

public final class LoginStateUpdate extends i implements e_2<Object, Object, Object> {
    public final AuthViewModel $eventSink;
    public final c0_2 $rememberState;
    public final AuthViewState $uiState;

    public LoginStateUpdate(c0_2 mutableState, AuthViewState authViewState, AuthViewModel authViewModel, d_2 continuation) {
        super(2, continuation);
        this.$rememberState = mutableState;
        this.$uiState = authViewState;
        this.$eventSink = authViewModel;
    }

    @Override
    public final d_2 n(Object obj, d_2 continuation) {
        return new LoginStateUpdate(this.$rememberState, this.$uiState, this.$eventSink, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        LoginStateUpdate lambda = (LoginStateUpdate) n(scope, (d_2) continuation);
        kotlin.Unit unit = o_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        y_2.z(obj);
        // Rewritten on every run, so any mode other than LOGIN sets the flag to false.
        this.$rememberState.setValue(Boolean.valueOf(this.$uiState.authScreenMode == AuthMode.LOGIN));
        // Only VERIFICATION sends ObserveTimerIntent; the other modes send no intent. The intent
        // is sent after the flag is set.
        if (this.$uiState.authScreenMode == AuthMode.VERIFICATION) {
            this.$eventSink.onIntent(ObserveTimerIntent.INSTANCE);
        }
        return o_2.a;
    }
}
