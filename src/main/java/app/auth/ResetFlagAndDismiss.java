/*
 * Coroutine body for a one-shot navigation: when the view state asks to go home and the goHome
 * flag is still set, it clears the flag and then calls toPassage. invoke builds a new instance
 * through create with the same state, flag and callback, and runs invokeSuspend with Unit.
 */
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
    public final MutableState $goHome;
    public final Function0 $toPassage;
    public final AuthViewState $uiState;

    public ResetFlagAndDismiss(AuthViewState authViewState, MutableState goHome, Function0 toPassage, Continuation continuation) {
        super(2, continuation);
        this.$uiState = authViewState;
        this.$goHome = goHome;
        this.$toPassage = toPassage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFlagAndDismiss(this.$uiState, this.$goHome, this.$toPassage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetFlagAndDismiss lambda = (ResetFlagAndDismiss) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both conditions must hold; isNavigateHome alone does nothing once goHome has been
        // cleared.
        if (this.$uiState.isNavigateHome) {
            MutableState goHome = this.$goHome;
            if (((Boolean) goHome.getValue()).booleanValue()) {
                // The flag is cleared before the callback runs, so a later run with the same
                // isNavigateHome state finds goHome false and does not call toPassage a second
                // time.
                goHome.setValue(Boolean.FALSE);
                this.$toPassage.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
