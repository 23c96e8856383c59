/*
 * Coroutine body that shows a pending toast from PassageState. When showToast is set and toastMess
 * has a message, it resolves the text with the context, shows a short toast, then sends
 * ClearedToast to the view model. create copies the captured values into a new instance bound to
 * the given continuation, and invoke builds that instance and runs it at once without suspending.
 */
package app.guest;

import android.content.Context;
import android.widget.Toast;
import app.message.Message;
import app.ui.dialogs.MessageTexts;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PassageState state;
    public final Context context;
    public final PassageViewModel viewModel;

    public ToastCoroutine(PassageState state, Context context, PassageViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override public final Object invoke(Object scope, Object completion) {
        return ((ToastCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Continuation create(Object value, Continuation completion) {
        return new ToastCoroutine(this.state, this.context, this.viewModel, completion);
    }

    @Override public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here before any state is read.
        ResultKt.throwOnFailure(result);
        if (this.state.showToast) {
            Message toastMess = this.state.toastMess;
            if (MessageTexts.hasMessage(toastMess)) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, MessageTexts.resolveText(toastMess, this.context), 0).show();
                // ClearedToast is sent only after a toast is shown. If showToast is set but there
                // is no message, nothing is sent and the state is left as it is.
                this.viewModel.onEvent(ClearedToast.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
