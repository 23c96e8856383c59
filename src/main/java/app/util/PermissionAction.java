/*
 * Base type for the permission actions, with a helper that finds the activity behind a context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Base of PermissionViewModel's actions (CheckPermissions, UpdateBluetoothConnectPermission, UpdateBluetoothState,
 * UpdateLocationState), and findActivity.
 */
public abstract class PermissionAction {
    /** The activity context is, or wraps; null when there is none. */
    public static Activity findActivity(Context context) {
        // Walks the chain of base contexts; an application context wraps a base that is not a
        // wrapper, so the loop ends and null is returned.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
