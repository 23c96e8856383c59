/*
 * Handles the outcome of permission requests, with kind set by the constructor used. For kind 0 it
 * receives a map of permission to granted flag, refreshes the view model with CheckPermissions,
 * and then either runs the stored granted callback or clears loadingState and may raise
 * rationaleState. For kind 1 it receives the Bluetooth connect result, records it with
 * UpdateBluetoothConnectPermission, and either starts the Bluetooth enable request through the
 * stored launcher or clears loadingState and may raise rationaleState. The view model update
 * happens before the branch, so its state reflects the result whichever way it goes.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.components.AppHelpers;
import app.util.PermissionAction;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import androidx.core.app.ActivityCompat;

public final class PermissionResultHandler implements Function1 {
    /**
     * 0 from the Ref constructor, 1 from the launcher constructor; every value other than 0 takes
     * the Boolean branch.
     */
    public final int kind;
    public final PermissionViewModel viewModel;
    public final Context context;
    public final MutableState loadingState;
    /**
     * Holds a Ref.ObjectRef for kind 0 and a ManagedActivityResultLauncher for kind 1. The casts in invoke depend on this.
     */
    public final Object callback;
    /**
     * Holds a Boolean; this class only ever sets it to true.
     */
    public final MutableState rationaleState;

    public PermissionResultHandler(PermissionViewModel viewModel, Context context, ManagedActivityResultLauncher permissionLauncher, MutableState loadingState, MutableState rationaleState) {
        kind = 1;
        this.viewModel = viewModel;
        this.context = context;
        this.callback = permissionLauncher;
        this.loadingState = loadingState;
        this.rationaleState = rationaleState;
    }

    public PermissionResultHandler(PermissionViewModel viewModel, Context context, MutableState loadingState, Ref.ObjectRef onPermissionsGranted, MutableState rationaleState) {
        kind = 0;
        this.viewModel = viewModel;
        this.context = context;
        this.loadingState = loadingState;
        this.callback = onPermissionsGranted;
        this.rationaleState = rationaleState;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                Map<String, Boolean> result = (Map) input;
                Intrinsics.checkNotNullParameter(result, "permissions");
                CheckPermissions action = new CheckPermissions(context);
                PermissionViewModel permissionViewModel = viewModel;
                permissionViewModel.handleAction(action);
                // Keeps only entries whose value is false, in the result map's iteration order.
                LinkedHashMap denied = new LinkedHashMap();
                for (Map.Entry entry : result.entrySet()) {
                    if (!((Boolean) entry.getValue())) {
                        denied.put(entry.getKey(), entry.getValue());
                    }
                }
                Set permissions = denied.keySet();
                // An empty set means every entry was granted, including when the map itself is
                // empty; the callback then runs only if loadingState is still true. The Ref is
                // read at call time, so its element may be assigned after this handler is built.
                if (permissions.isEmpty()) {
                    if (((Boolean) loadingState.getValue())) {
                        ((Function0) ((Ref.ObjectRef) callback).element).invoke();
                    }
                } else {
                    loadingState.setValue(Boolean.FALSE);
                    Context context = this.context;
                    Activity activity = PermissionAction.findActivity(context);
                    Iterable deniedPermissions = permissions;
                    if (!(deniedPermissions instanceof Collection) || !((Collection) deniedPermissions).isEmpty()) {
                        // A denied permission without rationale was denied permanently
                        for (Object element : deniedPermissions) {
                            String perm = (String) element;
                            // Stops at the first denied permission with no rationale to show: with
                            // SCAN and CONNECT denied and SCAN showing none, rationaleState turns
                            // true and CONNECT is not checked.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                                rationaleState.setValue(Boolean.TRUE);
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean isEnabled = ((Boolean) input).booleanValue();
                UpdateBluetoothConnectPermission action2 = new UpdateBluetoothConnectPermission(isEnabled);
                PermissionViewModel permissionViewModel2 = viewModel;
                permissionViewModel2.handleAction(action2);
                Context context2 = context;
                if (isEnabled) {
                    // Relies on callback being the launcher passed to the kind 1 constructor; a
                    // Ref here would fail the cast.
                    AppHelpers.requestBluetoothEnable(context2, (ManagedActivityResultLauncher) this.callback);
                } else {
                    loadingState.setValue(Boolean.FALSE);
                    Activity activity2 = PermissionAction.findActivity(context2);
                    // BLUETOOTH_CONNECT is a runtime permission only from API 31, so older
                    // versions never raise rationaleState here.
                    if (Build.VERSION.SDK_INT >= 31 && !ActivityCompat.shouldShowRequestPermissionRationale(activity2, "android.permission.BLUETOOTH_CONNECT")) {
                        rationaleState.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
