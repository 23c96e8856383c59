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
 * Runs onLogout only when settings.logout is true and the Boolean in themeState is true.
 */
public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsState settings;
    public final MutableState themeState;
    public final Function0 onLogout;

    public LogoutCoroutine(SettingsState state, MutableState mutableState, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.settings = state;
        this.themeState = mutableState;
        this.onLogout = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LogoutCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutCoroutine(this.settings, this.themeState, this.onLogout, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // runs the logout callback once, resetting the flag first
        if (settings.logout && ((Boolean) this.themeState.getValue()).booleanValue()) {
            // The guard is cleared before the callback, so a later run with the same state does
            // not call onLogout again.
            this.themeState.setValue(Boolean.FALSE);
            this.onLogout.invoke();
        }
        return Unit.INSTANCE;
    }
}
