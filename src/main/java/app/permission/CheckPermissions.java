/*
 * Action that carries a Context for PermissionViewModel.handleAction, which uses it to check the
 * Bluetooth and location permission grants. Equality, hash and text all go by the context alone.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.util.PermissionAction;

public final class CheckPermissions extends PermissionAction {
    public final Context context;

    public CheckPermissions(Context context) {
        // A null context throws NullPointerException before the field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPermissions)) {
            return false;
        }
        return Intrinsics.areEqual(this.context, ((CheckPermissions) obj).context);
    }

    public final int hashCode() {
        return this.context.hashCode();
    }

    public final String toString() {
        return "CheckPermissions(context=" + this.context + ")";
    }
}
