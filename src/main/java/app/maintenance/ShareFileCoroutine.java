/*
 * Offers the log file to other apps through the system chooser, at most once per true value of the
 * share flag. The file is exposed through a FileProvider content URI, and the view model is then
 * sent ClearedFile. invoke creates a new instance through create and runs invokeSuspend directly
 * with Unit.
 */
package app.maintenance;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the log file through the system chooser once, then reports the file as cleared.
 */
public final class ShareFileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  private final MutableState<Boolean> shareEnabled;
  private final MaintenanceViewModel viewModel;
  private final File file;
  private final Context context;

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    ShareFileCoroutine coroutine = (ShareFileCoroutine) this.create(coroutineScope, continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    File logFile = this.file;
    // A null file means there is nothing to share, and the run ends without changing the flag.
    if (logFile != null) {
      MutableState<Boolean> shareState = this.shareEnabled;
      // The flag is set to false before the chooser opens, so a later run with the same state does
      // not share the file again.
      if ((shareState.getValue())) {
        shareState.setValue(Boolean.FALSE);
        Context shareContext = this.context;
        String packageName = shareContext.getApplicationContext().getPackageName();
        // The authority is the application package name plus ".provider"; FileProvider throws
        // IllegalArgumentException if no provider with that authority covers the file.
        Uri uri = FileProvider.getUriForFile(shareContext, (new StringBuilder()).append(packageName).append(".provider").toString(), logFile);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
        // the content URI.
        shareIntent.addFlags(1);
        shareIntent.setType("text/*");
        // A null title gives the chooser its default title.
        shareContext.startActivity(Intent.createChooser(shareIntent, null), null);
        // ClearedFile is sent as soon as the chooser has been started, not after the user finishes
        // sharing.
        this.viewModel.onAction(ClearedFile.INSTANCE);
      }
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each invocation gets a fresh instance holding the same captured file, flag, context and
    // viewModel.
    return new ShareFileCoroutine(this.file, this.shareEnabled, this.context, this.viewModel, continuation);
  }

  public ShareFileCoroutine(File file, MutableState<Boolean> shareEnabledState, Context context, MaintenanceViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.file = file;
    this.shareEnabled = shareEnabledState;
    this.context = context;
    this.viewModel = viewModel;
  }
}
