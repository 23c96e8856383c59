/*
 * Action carrying the Bluetooth connect permission result; PermissionViewModel.handleAction copies
 * enabled into isBluetoothConnectGranted and keeps every other field. Equality and hash go by
 * enabled alone, so two instances with the same value are equal.
 */
package app.permission;

import app.util.PermissionAction;

public final class UpdateBluetoothConnectPermission extends PermissionAction {
    public final boolean enabled;

    public UpdateBluetoothConnectPermission(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBluetoothConnectPermission)) {
            return false;
        }
        return this.enabled == ((UpdateBluetoothConnectPermission) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return "UpdateBluetoothConnectPermission(boolean=" + this.enabled + ")";
    }
}
