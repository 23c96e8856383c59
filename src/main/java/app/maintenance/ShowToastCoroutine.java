/*
 * Shows the pending maintenance message as a short toast and then sends the view model
 * ClearedToast. Nothing happens unless the state both asks for a toast and holds a message. invoke
 * creates a new instance through create and runs invokeSuspend directly with Unit.
 */
package app.maintenance;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.message.Message;
import app.ui.dialogs.MessageTexts;
import kotlin.ResultKt;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the pending maintenance message as a toast, then reports the toast as cleared.
 */
public final class ShowToastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  private final MaintenanceState state;
  private final Context context;
  private final MaintenanceViewModel viewModel;

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    ShowToastCoroutine coroutine = (ShowToastCoroutine) this.create(coroutineScope, continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MaintenanceState currentState = this.state;
    // Both conditions are required; a state with the toast flag set but no message shows nothing
    // and sends no action.
    if (currentState.showToast && MessageTexts.hasMessage(currentState.message)) {
      Message stateMessage = currentState.message;
      Context toastContext = this.context;
      // The text is resolved against the toast's context, so resource-based messages follow that
      // context's configuration.
      String message = MessageTexts.resolveText(stateMessage, toastContext);
      Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show();
      // ClearedToast is sent right after show() returns, while the toast may still be on screen.
      this.viewModel.onAction(ClearedToast.INSTANCE);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each invocation gets a fresh instance holding the same state, context and viewModel.
    return new ShowToastCoroutine(this.state, this.context, this.viewModel, continuation);
  }

  public ShowToastCoroutine(MaintenanceState state, Context context, MaintenanceViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.state = state;
    this.context = context;
    this.viewModel = viewModel;
  }
}
