/*
 * Immutable snapshot of six flags: Bluetooth on, location on, three permission grants, and
 * networkState. Updates never change an instance; copy$default builds a new one, taking each field
 * either from the current state or from the argument according to a bit mask. areAllGranted
 * combines five of the flags and leaves networkState out, while equals, hashCode and toString
 * cover all six.
 */
package app.permission;

import common.SharedCode;

public final class PermissionState {
    public final boolean isBluetoothEnabled;
    public final boolean isLocationEnabled;
    public final boolean isBluetoothScanGranted;
    public final boolean isBluetoothConnectGranted;
    public final boolean isLocationPermissionGranted;
    /**
     * Not part of areAllGranted; BluetoothStateEffect passes it to its callback.
     */
    public final boolean networkState;

    public PermissionState(boolean isBluetoothEnabled, boolean isLocationEnabled, boolean isBluetoothScanGranted, boolean isBluetoothConnectGranted, boolean isLocationPermissionGranted, boolean networkState) {
        this.isBluetoothEnabled = isBluetoothEnabled;
        this.isLocationEnabled = isLocationEnabled;
        this.isBluetoothScanGranted = isBluetoothScanGranted;
        this.isBluetoothConnectGranted = isBluetoothConnectGranted;
        this.isLocationPermissionGranted = isLocationPermissionGranted;
        this.networkState = networkState;
    }

    /** Copies the state; each set bit of the mask keeps the current value of the matching field. */
    public static PermissionState copy$default(PermissionState permissionState, boolean isBluetoothEnabled, boolean isLocationEnabled, boolean isBluetoothScanGranted, boolean isBluetoothConnectGranted, boolean isLocationPermissionGranted, boolean networkState, int mask) {
        // Bits map to fields in declaration order: 1 isBluetoothEnabled, 2 isLocationEnabled, 4
        // isBluetoothScanGranted, 8 isBluetoothConnectGranted, 16 isLocationPermissionGranted, 32
        // networkState. For example, mask 62 keeps every field but isBluetoothEnabled, which comes
        // from the argument, and mask 0 uses all the arguments.
        if ((mask & 1) != 0) {
            isBluetoothEnabled = permissionState.isBluetoothEnabled;
        }
        if ((mask & 2) != 0) {
            isLocationEnabled = permissionState.isLocationEnabled;
        }
        if ((mask & 4) != 0) {
            isBluetoothScanGranted = permissionState.isBluetoothScanGranted;
        }
        if ((mask & 8) != 0) {
            isBluetoothConnectGranted = permissionState.isBluetoothConnectGranted;
        }
        if ((mask & 16) != 0) {
            isLocationPermissionGranted = permissionState.isLocationPermissionGranted;
        }
        if ((mask & 32) != 0) {
            networkState = permissionState.networkState;
        }
        return new PermissionState(isBluetoothEnabled, isLocationEnabled, isBluetoothScanGranted, isBluetoothConnectGranted, isLocationPermissionGranted, networkState);
    }

    public final boolean areAllGranted() {
        // True only when all five are true; the all-false state built by PermissionViewModel
        // yields false whatever networkState holds.
        return this.isBluetoothEnabled && this.isLocationEnabled && this.isBluetoothScanGranted && this.isBluetoothConnectGranted && this.isLocationPermissionGranted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionState)) {
            return false;
        }
        PermissionState permissionState = (PermissionState) obj;
        return this.isBluetoothEnabled == permissionState.isBluetoothEnabled && this.isLocationEnabled == permissionState.isLocationEnabled && this.isBluetoothScanGranted == permissionState.isBluetoothScanGranted && this.isBluetoothConnectGranted == permissionState.isBluetoothConnectGranted && this.isLocationPermissionGranted == permissionState.isLocationPermissionGranted && this.networkState == permissionState.networkState;
    }

    public final int hashCode() {
        // Folds the first five fields through SharedCode.hashStep with 31 and adds networkState
        // last, covering the same six fields that equals compares.
        return Boolean.hashCode(this.networkState) + SharedCode.hashStep(SharedCode.hashStep(SharedCode.hashStep(SharedCode.hashStep(Boolean.hashCode(this.isBluetoothEnabled) * 31, 31, this.isLocationEnabled), 31, this.isBluetoothScanGranted), 31, this.isBluetoothConnectGranted), 31, this.isLocationPermissionGranted);
    }

    public final String toString() {
        return "PermissionState(isBluetoothEnabled=" + this.isBluetoothEnabled + ", isLocationEnabled=" + this.isLocationEnabled
                + ", isBluetoothScanGranted=" + this.isBluetoothScanGranted + ", isBluetoothConnectGranted=" + this.isBluetoothConnectGranted
                + ", isLocationPermissionGranted=" + this.isLocationPermissionGranted + ", networkState=" + this.networkState + ")";
    }
}
