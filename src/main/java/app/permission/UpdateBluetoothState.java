/*
 * Action carrying whether Bluetooth is on; PermissionViewModel.handleAction copies enabled into
 * isBluetoothEnabled and keeps every other field. Equality and hash depend only on enabled.
 */
package app.permission;

import app.util.PermissionAction;

public final class UpdateBluetoothState extends PermissionAction {
    public final boolean enabled;

    public UpdateBluetoothState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBluetoothState)) {
            return false;
        }
        return this.enabled == ((UpdateBluetoothState) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return "UpdateBluetoothState(boolean=" + this.enabled + ")";
    }
}
