/*
 * Moves the user one step toward Bluetooth readiness each time it runs. If Bluetooth is off it
 * hands off to AppHelpers.requestBluetoothConnect with the location and Bluetooth launchers;
 * otherwise, if location is off, it opens the location source settings screen. Once both are on,
 * it checks the required permissions and, if any is missing, requests the full set through
 * permissionLauncher. Only when every check passes does it clear requestFlag, so the other paths
 * leave that flag as it was.
 */
package app.permission;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import app.ui.components.AppHelpers;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

public final class RequestBluetoothPermissions implements Function0 {
    public final Context context;
    public final ManagedActivityResultLauncher fineLocationLauncher;
    public final ManagedActivityResultLauncher bluetoothLauncher;
    public final ManagedActivityResultLauncher settingsLauncher;
    public final ManagedActivityResultLauncher permissionLauncher;
    /**
     * Holds a Boolean that this class only sets to false.
     */
    public final MutableState requestFlag;

    public RequestBluetoothPermissions(Context context, ManagedActivityResultLauncher fineLocationLauncher, ManagedActivityResultLauncher bluetoothLauncher, ManagedActivityResultLauncher settingsLauncher, ManagedActivityResultLauncher permissionLauncher, MutableState requestFlag) {
        this.context = context;
        this.fineLocationLauncher = fineLocationLauncher;
        this.bluetoothLauncher = bluetoothLauncher;
        this.settingsLauncher = settingsLauncher;
        this.permissionLauncher = permissionLauncher;
        this.requestFlag = requestFlag;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        if (!AppHelpers.isBluetoothEnabled(context)) {
            AppHelpers.requestBluetoothConnect(context, this.fineLocationLauncher, this.bluetoothLauncher);
        } else if (!AppHelpers.isLocationEnabled(context)) {
            ManagedActivityResultLauncher launcher = this.settingsLauncher;
            Intrinsics.checkNotNullParameter(launcher, "launcher");
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            launcher.launch(intent);
        } else {
            // On API 30 only fine location is checked; on API 31 and above, Bluetooth scan and
            // connect are checked too.
            ArrayList permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
            if (Build.VERSION.SDK_INT >= 31) {
                permissions.add("android.permission.BLUETOOTH_SCAN");
                permissions.add("android.permission.BLUETOOTH_CONNECT");
            }
            if (!permissions.isEmpty()) {
                Iterator it = permissions.iterator();
                while (it.hasNext()) {
                    if (ContextCompat.checkSelfPermission(context, (String) it.next()) == 0) {
                        continue;
                    }
                    // At least one permission is missing: request the full set
                    ManagedActivityResultLauncher launcher2 = this.permissionLauncher;
                    Intrinsics.checkNotNullParameter(launcher2, "launcher");
                    // The requested set is wider than the checked one because it adds coarse
                    // location, giving the order scan, connect, fine, coarse on API 31 and above.
                    ArrayList requiredPermissions = new ArrayList();
                    if (Build.VERSION.SDK_INT >= 31) {
                        requiredPermissions.add("android.permission.BLUETOOTH_SCAN");
                        requiredPermissions.add("android.permission.BLUETOOTH_CONNECT");
                    }
                    requiredPermissions.add("android.permission.ACCESS_FINE_LOCATION");
                    requiredPermissions.add("android.permission.ACCESS_COARSE_LOCATION");
                    launcher2.launch(requiredPermissions.toArray(new String[0]));
                    // Returns right after the launch, so requestFlag is left untouched on this
                    // path.
                    return Unit.INSTANCE;
                }
            }
            // Reached only when Bluetooth and location are on and every checked permission is
            // granted.
            this.requestFlag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
