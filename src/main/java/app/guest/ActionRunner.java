/*
 * Wraps one no-argument action whose behaviour is fixed by kind when the object is built. invoke
 * casts target and arg to the types that branch expects, then does one of these: forwards arg to a
 * callback, sends actions to a view model, sets MutableState flags, opens a screen for allowing
 * app installs, or unregisters a network callback. The fields are final, so an instance always
 * runs the same branch. A target or arg of the wrong type for its kind fails with
 * ClassCastException only when invoke runs. Every branch returns Unit.INSTANCE.
 */
package app.guest;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import app.maintenance.DropDb;
import app.maintenance.MaintenanceViewModel;
import app.network.NetworkCallback;
import app.permission.CheckPermissions;
import app.permission.PermissionViewModel;
import app.permission.UpdateBluetoothState;
import app.permission.UpdateLocationState;
import app.settings.SettingsViewModel;
import app.settings.ShareLogs;
import app.ui.components.AppHelpers;
import app.update.StartUpdate;
import app.update.UpdateViewModel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ru.lanvidex.guest.domain.entity.CertificatePassageDto;
import ru.lanvidex.guest.domain.entity.PassageItem;
import ru.lanvidex.guest.domain.entity.UpdateInfoDto;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Parameters come in the order target, kind, arg, which differs from the order the fields are
     * declared in.
     */
    public ActionRunner(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override public final Object invoke() {
        switch (kind) {
            // Kinds 0 and 1 pass arg, cast to the entity type, to the Function1 held in target.
            case 0: { ((Function1) target).invoke((CertificatePassageDto) arg); return Unit.INSTANCE; }
            case 1: { ((Function1) target).invoke((PassageItem) arg); return Unit.INSTANCE; }
            case 2: {
                Context context = (Context) arg;
                PermissionViewModel viewModel = (PermissionViewModel) target;
                // Current Bluetooth and location states are read from the context and sent before
                // CheckPermissions, which gets the same context.
                viewModel.handleAction(new UpdateBluetoothState(AppHelpers.isBluetoothEnabled(context)));
                viewModel.handleAction(new UpdateLocationState(AppHelpers.isLocationEnabled(context)));
                viewModel.handleAction(new CheckPermissions(context));
                return Unit.INSTANCE;
            }
            // Sets the flag to TRUE, then runs the Function0 held in the Ref's element. The
            // element is read at invoke time, so whatever was assigned to it after construction is
            // the action that runs.
            case 3: {
                ((MutableState) target).setValue(Boolean.TRUE);
                ((Function0) ((Ref.ObjectRef) arg).element).invoke();
                return Unit.INSTANCE;
            }
            // ShareLogs is dispatched to the settings view model before the flag in arg is set to
            // TRUE.
            case 4: {
                ((SettingsViewModel) target).dispatch(ShareLogs.INSTANCE);
                ((MutableState) arg).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Clears the flag to FALSE before running the callback, so the callback sees the flag
            // already cleared.
            case 5: {
                ((MutableState) target).setValue(Boolean.FALSE);
                ((Function0) arg).invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                final Context context = (Context) arg;
                ((MaintenanceViewModel) target).dispatch(new DropDb(context));
                return Unit.INSTANCE;
            }
            // This branch uses the maintenance ShareLogs, not the settings one from kind 4. The
            // flag is set before the dispatch.
            case 7: {
                ((MutableState) target).setValue(Boolean.TRUE);
                ((MaintenanceViewModel) arg).dispatch(app.maintenance.ShareLogs.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                ((UpdateViewModel) target).dispatch(new StartUpdate((UpdateInfoDto) arg));
                return Unit.INSTANCE;
            }
            // Here target is the Context and arg is the launcher, the reverse of how kind 2 uses
            // its fields.
            case 9: {
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "context");
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) arg;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                // If the app may already request package installs, nothing is launched.
                if (context.getPackageManager().canRequestPackageInstalls()) {
                    return Unit.INSTANCE;
                }
                // A "package:" URI with this app's name points the first and third screens at this
                // app's own entry.
                Uri packageUri = Uri.parse("package:" + context.getPackageName());
                // Intents are ordered from most specific to most general: the per-app
                // unknown-sources screen, the general unknown-sources screen, the app details
                // screen, then top-level settings.
                ListBuilder intents = new ListBuilder(10);
                intents.add(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri));
                intents.add(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES"));
                intents.add(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri));
                intents.add(new Intent("android.settings.SETTINGS"));
                // Open the first settings screen that the device can show
                ListIterator iterator = CollectionsKt.build(intents).listIterator(0);
                while (iterator.hasNext()) {
                    Intent intent = (Intent) iterator.next();
                    // Only ActivityNotFoundException moves on to the next intent. Any other
                    // exception from launch propagates.
                    try {
                        launcher.launch(intent);
                        return Unit.INSTANCE;
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                // Reached only when no intent could be launched; the method then returns without
                // any further action.
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 9 treats target as a ConnectivityManager and unregisters the
            // callback in arg.
            default: { ((ConnectivityManager) target).unregisterNetworkCallback((NetworkCallback) arg); return Unit.INSTANCE; }
        }
    }
}
