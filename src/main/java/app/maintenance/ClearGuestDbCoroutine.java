/*
 * Deletes the guest database from the app's storage and then updates the view model's state flow
 * with a copy of the current state, marking it as needing a restart. invoke creates a fresh
 * instance through create and runs invokeSuspend directly with Unit.
 */
package app.maintenance;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.ResultKt;

import android.content.Context;

/**
 * Deletes the guest database and marks the maintenance state as needing a restart.
 */
public final class ClearGuestDbCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  private final MaintenanceViewModel viewModel;
  private final Context context;

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    ClearGuestDbCoroutine coroutine = (ClearGuestDbCoroutine) this.create(coroutineScope, continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the incoming result carries a failure, so the database is not touched after a
    // failed resume.
    ResultKt.throwOnFailure(result);
    // The database is deleted before the state changes, so an observer that sees the new state can
    // assume the deletion call has already returned.
    this.context.deleteDatabase("es-guest-bt-db");

    MutableStateFlow flow = this.viewModel.stateFlow;
    Object prev;
    // Retry until the restart flag is set without a concurrent update in between.
    do {
      // The copy is rebuilt from the value just read on each pass, so changes that other writers
      // make to other fields are kept.
      prev = flow.getValue();
    } while (!(flow.compareAndSet(prev, MaintenanceState.copy((MaintenanceState) prev, true, null, false, null, 14))));

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ClearGuestDbCoroutine(this.context, this.viewModel, continuation);
  }

  public ClearGuestDbCoroutine(Context context, MaintenanceViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.context = context;
    this.viewModel = viewModel;
  }
}
