/*
 * Owns the permission state: a MutableStateFlow of PermissionState, exposed read-only as state,
 * starting with every flag false. The constructor launches PermissionStartupBlock on the IO
 * dispatcher and keeps its Job. handleAction picks a branch by action type, computes the new
 * values, and swaps in a copy from PermissionState.copy$default whose mask keeps every field
 * except the ones that action owns. Each swap is a compare-and-set retry loop, so concurrent
 * actions that touch different fields do not overwrite each other.
 */
package app.permission;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Builders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.os.Build;

import app.field.SettingsField;
import app.util.PermissionAction;
import app.base.BaseViewModel;

import androidx.core.content.ContextCompat;

public final class PermissionViewModel extends BaseViewModel {
    /**
     * Holds the Job of the startup block launched by the constructor.
     */
    public Job checkJob;
    public final SettingsField host;
    public final MutableStateFlow stateFlow;
    /**
     * Read-only view of stateFlow; collectors see each value handleAction swaps in.
     */
    public final StateFlow state;

    public PermissionViewModel(SettingsField host) {
        this.host = host;
        MutableStateFlow initialFlow = StateFlowKt.MutableStateFlow(new PermissionState(false, false, false, false, false, false));
        this.stateFlow = initialFlow;
        this.state = FlowKt.asStateFlow(initialFlow);
        if (this.checkJob == null) {
            // Runs PermissionStartupBlock on the IO dispatcher within the scope inherited from
            // BaseViewModel.
            this.checkJob = Builders.launch(scope, Dispatchers.getIO(), null, new PermissionStartupBlock(this, null), 2);
        }
    }

    public final void handleAction(PermissionAction action) {
        Object previous;
        PermissionState permissionState;
        if (action instanceof CheckPermissions) {
            MutableStateFlow flow = this.stateFlow;
            CheckPermissions checkPermissions = (CheckPermissions) action;
            int i = Build.VERSION.SDK_INT;
            Context context = checkPermissions.context;
            boolean bluetoothScanGranted;
            boolean bluetoothConnectGranted;
            // Below API 31 the Bluetooth scan and connect permissions are not runtime permissions,
            // so they count as granted; a checkSelfPermission result of 0 means granted.
            if (i >= 31) {
                bluetoothScanGranted = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0;
                bluetoothConnectGranted = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0;
            } else {
                bluetoothScanGranted = true;
                bluetoothConnectGranted = true;
            }
            boolean locationGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
            // Loops until flow.compareAndSet returns true for the value read and the new copy. Each pass
            // rebuilds the copy from the latest value.
            do {
                previous = flow.getValue();
                PermissionState current = (PermissionState) previous;
                Intrinsics.checkNotNullParameter(current, "$this$setState");
                // Mask 35 (1+2+32) keeps isBluetoothEnabled, isLocationEnabled and networkState,
                // so the false arguments in those places are ignored and only the three grants
                // change.
                permissionState = PermissionState.copy$default(current, false, false, bluetoothScanGranted, bluetoothConnectGranted, locationGranted, false, 35);
            } while (!flow.compareAndSet(previous, permissionState));
            return;
        }
        if (action instanceof UpdateBluetoothState) {
            MutableStateFlow flow2 = this.stateFlow;
            UpdateBluetoothState updateBluetoothState = (UpdateBluetoothState) action;
            do {
                previous = flow2.getValue();
                PermissionState permissionState2 = (PermissionState) previous;
                Intrinsics.checkNotNullParameter(permissionState2, "$this$setState");
                // Mask 62 keeps every field but isBluetoothEnabled.
                permissionState = PermissionState.copy$default(permissionState2, updateBluetoothState.enabled, false, false, false, false, false, 62);
            } while (!flow2.compareAndSet(previous, permissionState));
            return;
        }
        if (action instanceof UpdateLocationState) {
            MutableStateFlow flow3 = this.stateFlow;
            UpdateLocationState updateLocationState = (UpdateLocationState) action;
            do {
                previous = flow3.getValue();
                PermissionState permissionState3 = (PermissionState) previous;
                Intrinsics.checkNotNullParameter(permissionState3, "$this$setState");
                // Mask 61 keeps every field but isLocationEnabled.
                permissionState = PermissionState.copy$default(permissionState3, false, updateLocationState.enabled, false, false, false, false, 61);
            } while (!flow3.compareAndSet(previous, permissionState));
            return;
        }
        // Any other PermissionAction subclass throws NoWhenBranchMatchedException.
        if (!(action instanceof UpdateBluetoothConnectPermission)) {
            throw new NoWhenBranchMatchedException();
        }
        MutableStateFlow flow4 = this.stateFlow;
        UpdateBluetoothConnectPermission updateBluetoothConnectPermission = (UpdateBluetoothConnectPermission) action;
        do {
            previous = flow4.getValue();
            PermissionState permissionState4 = (PermissionState) previous;
            Intrinsics.checkNotNullParameter(permissionState4, "$this$setState");
            // Mask 55 keeps every field but isBluetoothConnectGranted.
            permissionState = PermissionState.copy$default(permissionState4, false, false, false, updateBluetoothConnectPermission.enabled, false, false, 55);
        } while (!flow4.compareAndSet(previous, permissionState));
    }
}
