/*
 * Runnable that BleGattCallback posts to start service discovery on a given handle: kind 0 after
 * connecting, any other kind after a cache refresh. In both cases it calls discoverServices only
 * while the owner is not closed.
 */
package ble;

import android.bluetooth.BluetoothGatt;

public final class DiscoverServicesTask implements Runnable {
    public final int kind;
    public final BleGattCallback owner;
    public final BluetoothGatt gatt;

    public DiscoverServicesTask(BleGattCallback gattCallback, BluetoothGatt gatt, int kind) {
        this.kind = kind;
        this.owner = gattCallback;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                if (!owner.closed)
                    gatt.discoverServices();
                break;
            }
            default: {
                if (!owner.closed)
                    gatt.discoverServices();
            }
        }
    }
}
