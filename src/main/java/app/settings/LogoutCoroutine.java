/*
 * Coroutine body that fires the logout callback when the state asks for logout and the pending
 * flag is still set. create copies the captured state, flag and callback into a fresh instance
 * bound to the given continuation. invoke runs that instance's invokeSuspend directly and returns
 * Unit. The body has no suspension point, so it finishes in one pass.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Runs onLogout only when settings.logout is true and the Boolean in logoutPending is true.
 */
public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsState settings;
    public final MutableState logoutPending;
    public final Function0 onLogout;

    public LogoutCoroutine(SettingsState settings, MutableState logoutPending, Function0 onLogout, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.logoutPending = logoutPending;
        this.onLogout = onLogout;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((LogoutCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogoutCoroutine(this.settings, this.logoutPending, this.onLogout, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before the check runs.
        ResultKt.throwOnFailure(result);
        // runs the logout callback once, resetting the flag first
        if (settings.logout && ((Boolean) this.logoutPending.getValue()).booleanValue()) {
            // Because the flag is cleared before onLogout runs, a later run of this body sees
            // false and does not call the callback a second time.
            this.logoutPending.setValue(Boolean.FALSE);
            this.onLogout.invoke();
        }
        return Unit.INSTANCE;
    }
}
