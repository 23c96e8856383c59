/*
 * Action carrying whether location is on; PermissionViewModel.handleAction copies enabled into
 * isLocationEnabled and keeps every other field. Equality and hash depend only on enabled.
 */
package app.permission;

import app.util.PermissionAction;

public final class UpdateLocationState extends PermissionAction {
    public final boolean enabled;

    public UpdateLocationState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateLocationState)) {
            return false;
        }
        return this.enabled == ((UpdateLocationState) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return "UpdateLocationState(boolean=" + this.enabled + ")";
    }
}
