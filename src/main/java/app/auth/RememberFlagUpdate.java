package app.auth;

import G2.e_2;
import N.c0_2;
import t2.o_2;
import u2.y_2;
import x2.d_2;
import y2.a_2;
import z2.i;

/**
 * Runs once per launch and copies the current online flag into the remembered state. n builds a
 * fresh instance for each run, so fields are set only in constructors.
 */
public final class RememberFlagUpdate extends i implements e_2<Object, Object, Object> {
    public final c0_2 $rememberState;
    public final AuthViewState $uiState;

    public RememberFlagUpdate(c0_2 mutableState, AuthViewState authViewState, d_2 continuation) {
        super(2, continuation);
        this.$rememberState = mutableState;
        this.$uiState = authViewState;
    }

    @Override
    public final d_2 n(Object obj, d_2 continuation) {
        return new RememberFlagUpdate(this.$rememberState, this.$uiState, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        RememberFlagUpdate lambda = (RememberFlagUpdate) n(scope, (d_2) continuation);
        kotlin.Unit unit = o_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        y_2.z(obj);
        // The flag is overwritten, not merged, so a false isOnline clears any earlier true.
        this.$rememberState.setValue(this.$uiState.isOnline);
        return o_2.a;
    }
}
