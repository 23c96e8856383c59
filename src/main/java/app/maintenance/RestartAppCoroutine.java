/*
 * When the given state asks for a restart, starts the app's launch activity in a new task and
 * kills the current process, so the app comes back in a fresh process. invoke creates a new
 * instance through create and runs invokeSuspend directly with Unit.
 */
package app.maintenance;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;

/**
 * Relaunches the app and kills the current process when a restart is requested.
 */
public final class RestartAppCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  private final MaintenanceState state;
  private final Context context;

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    RestartAppCoroutine coroutine = (RestartAppCoroutine) this.create(coroutineScope, continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // A state without the restart flag leaves the app running, and the call has no effect.
    if (this.state.restart) {
      Context appContext = this.context;
      // getLaunchIntentForPackage returns null when the package has no launcher activity, so the
      // flags are added only when an intent exists.
      Intent launchIntent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
      if (launchIntent != null) {
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TOP
        // removes activities above the launch activity in that task.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      appContext.startActivity(launchIntent);
      // The process is killed right after the start is requested, so the relaunch comes up in a
      // new process with nothing held over in memory.
      android.os.Process.killProcess(android.os.Process.myPid());
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new RestartAppCoroutine(this.state, this.context, continuation);
  }

  public RestartAppCoroutine(MaintenanceState state, Context context, Continuation continuation) {
    super(2, continuation);
    this.state = state;
    this.context = context;
  }
}
