/*
 * Coroutine body that shows a short Android toast for the pending message in the view state and
 * then sends LoginScreenIntent to the view model. invoke creates a new instance through create
 * with the same state, context and view model, and runs invokeSuspend with Unit. The intent goes
 * out only after the toast has been shown.
 */
package app.auth;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.ResultKt;
import app.ui.dialogs.MessageTexts;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowToastEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final AuthViewModel $viewModel;
    public final AuthViewState $uiState;

    public ShowToastEvent(AuthViewState authViewState, Context context, AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.$uiState = authViewState;
        this.$context = context;
        this.$viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowToastEvent(this.$uiState, this.$context, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowToastEvent lambda = (ShowToastEvent) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AuthViewState authViewState = this.$uiState;
        // Both the showToast flag and MessageTexts.hasMessage must pass; otherwise no toast is
        // shown and no intent is sent.
        if (authViewState.showToast && MessageTexts.hasMessage(authViewState.toastMess)) {
            Context context = this.$context;
            // The last argument 0 is Toast.LENGTH_SHORT; the message text is resolved with the
            // same context that shows the toast.
            Toast.makeText(context, MessageTexts.resolveText(authViewState.toastMess, context), 0).show();
            this.$viewModel.onIntent(LoginScreenIntent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
