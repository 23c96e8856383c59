/*
 * Wraps the three-argument characteristic write for callers.
 */
package compat;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/** The API 33 form of a characteristic write; returns a BluetoothStatusCodes value. */
public final class GattCompat {
    private GattCompat() {
    }

    /**
     * Only the lint warning is suppressed; the caller must still hold the Bluetooth connect
     * permission at run time.
     */
    @SuppressLint("MissingPermission")
    public static int writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        // Without response, as on the older API levels.
        return gatt.writeCharacteristic(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
    }
}
