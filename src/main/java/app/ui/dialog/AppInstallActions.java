/*
 * Bundles several small dialog and permission actions into one Function0. Its invoke switches on
 * kind and casts the three Object fields to the types that branch needs. Kind 0 trims and shortens
 * a text state and passes it, with an integer state, to a save callback. Kind 1 hides a rationale
 * and opens this app's system settings page. Kind 2 hands off a Bluetooth connect request, and
 * kind 3 routes by permission state. Kind 4 hides a dialog and confirms a value, and any other
 * kind opens the installer for a downloaded package.
 */
package app.ui.dialog;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.components.AppHelpers;
import app.guest.ActionRunner;
import app.permission.PermissionState;
import ru.lanvidex.guest.R;
import androidx.compose.runtime.MutableState;
import app.compose.state.DownloadState;
import kotlin.text.StringsKt;

import java.io.File;

/**
 * One Function0 per dialog or permission action; kind picks the action and the three Object fields
 * are cast to that action's types.
 */
public final class AppInstallActions implements Function0 {
    /**
     * Selects the invoke branch. Because context, launcher and state mean different things per
     * kind, a constructor call that mismatches kind and field types fails with ClassCastException
     * only when invoke runs.
     */
    public final int kind;
    public final Object context;
    public final Object launcher;
    public final Object state;

    /**
     * The argument order here (context, state, launcher) differs from the field order, so callers
     * must place each object by its role for the chosen kind.
     */
    public AppInstallActions(Object context, Object state, Object launcher, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.launcher = launcher;
    }

    /**
     * Builds kind 4. onConfirm goes into context, the value to confirm into launcher and the
     * visibility state into state.
     */
    public AppInstallActions(Function1 onConfirm, Object value, MutableState visible) {
        this.kind = 4;
        this.context = onConfirm;
        this.launcher = value;
        this.state = visible;
    }

    /**
     * Builds kind 1, the open-app-settings action, with the rationale flag in state.
     */
    public AppInstallActions(MutableState showRationale, Context context, ActivityResultLauncher launcher) {
        this.kind = 1;
        this.state = showRationale;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) ((MutableState) this.state).getValue();
                // Trims surrounding whitespace, then keeps at most the first 40 characters; for
                // example "  Front door  " becomes "Front door".
                String name = StringsKt.take(StringsKt.trim((CharSequence) ((MutableState) this.launcher).getValue()).toString(), 40);
                // A blank or whitespace-only entry reaches the save callback as null rather than
                // as an empty name.
                if (name.length() == 0) {
                    name = null;
                }
                Function2 onSave = (Function2) this.context;
                onSave.invoke(num, name);
                return unit;
            // Hides the rationale first, then launches the system details screen through the
            // result launcher, so the caller gets a result when the user returns.
            case 1:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.launcher;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                // The "package" URI built from this app's package name makes settings open on this
                // app's own detail page.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                launcher.launch(intent);
                return unit;
            case 2:
                // Here state holds the first ManagedActivityResultLauncher, not a MutableState.
                AppHelpers.requestBluetoothConnect((Context) this.context, (ManagedActivityResultLauncher) this.state, (ManagedActivityResultLauncher) this.launcher);
                return unit;
            case 3:
                PermissionState permissionState = (PermissionState) this.context;
                // When every permission is granted, the network flag goes to the callback held in
                // state; otherwise the runner held in launcher runs instead.
                if (permissionState.areAllGranted()) {
                    Boolean networkState = permissionState.networkState;
                    ((Function1) this.state).invoke(networkState);
                } else {
                    ((ActionRunner) this.launcher).invoke();
                }
                return unit;
            // Hides the dialog before the confirm callback runs with the stored value.
            case 4:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                ((Function1) this.context).invoke(this.launcher);
                return unit;
            default:
                // Nothing happens until a file has been downloaded and the install-pending flag is
                // true. The flag is cleared before launching, so a repeat invoke does not open the
                // installer a second time.
                File file = ((DownloadState) this.context).downloadedFile;
                if (file != null) {
                    MutableState installPending = (MutableState) this.state;
                    if (((Boolean) installPending.getValue()).booleanValue()) {
                        installPending.setValue(Boolean.FALSE);
                        Context appContext = (Context) this.launcher;
                        Intrinsics.checkNotNullParameter(appContext, "context");
                        // The authority is the package name plus ".provider", so a FileProvider
                        // must be declared with exactly that authority or getUriForFile fails.
                        Uri uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", file);
                        Intent installIntent = new Intent("android.intent.action.VIEW");
                        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // Flag 1 grants the receiving installer read access to the content URI.
                        installIntent.addFlags(1);
                        // Starting an activity from a non-Activity context needs the new-task
                        // flag, which is added only in that case.
                        if (!(appContext instanceof Activity)) {
                            installIntent.addFlags(268435456);
                        }
                        // If no app can handle the package intent, a short toast is shown instead
                        // of letting the exception escape.
                        try {
                            appContext.startActivity(installIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(appContext, appContext.getString(R.string.no_development_information), 0).show();
                        }
                    }
                }
                return unit;
        }
    }
}
