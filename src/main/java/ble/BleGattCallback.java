/*
 * Drives the GATT side of a connection on top of Android's callbacks. After a successful connect
 * it waits briefly, discovers services, requests a larger MTU, enables notifications through the
 * standard client characteristic configuration descriptor, and runs readyAction once that
 * descriptor write succeeds. Notification bytes go to dataSink. Outgoing packets pass through
 * writeQueue one at a time, guarded by lock and the writing flag, and each finished write starts
 * the next. The closed flag stops most callbacks, and failConnection closes everything before
 * passing a status to errorSink. BleConnection resets these fields before each connect.
 */
package ble;

import android.annotation.SuppressLint;

import app.ble.BleCallbackHandler;

import app.ui.dialog.ReadyAction;

import compat.GattCompat;

import tasks.DeferredTask;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import ru.lanvidex.guest.domain.entity.logs.InfoLogDto;

import kotlin.collections.ArrayDeque;

public final class BleGattCallback extends BluetoothGattCallback {

    public final ProtocolCallback dataSink;
    public final ReadyAction readyAction;
    public final ProtocolCallback errorSink;
    public final BleCallbackHandler logger;

    /**
     * Latest handle, seen in a callback or stored by BleConnection; release sets it to null.
     */
    public volatile BluetoothGatt gatt;
    /**
     * Negotiated ATT MTU; it stays 23 unless onMtuChanged reports success.
     */
    public volatile int mtu;
    /**
     * Main-looper handler for delayed discovery and write retries; release removes all of its
     * pending tasks.
     */
    public final Handler handler;
    /**
     * Cache-refresh rounds already used while looking for the descriptor; enableNotifications
     * stops at 2.
     */
    public int refreshAttempts;

    /**
     * Write characteristic found during service discovery; while it is null, drainQueue sends
     * nothing.
     */
    public volatile BluetoothGattCharacteristic characteristic;
    /**
     * writing, writeRetries and writeQueue are guarded by lock; writing is true while one write is
     * in flight.
     */
    public boolean writing;
    public int writeRetries;
    /**
     * Starts true so callbacks do nothing until BleConnection reopens it before connectGatt;
     * release sets it again.
     */
    public volatile boolean closed;

    public final ArrayDeque writeQueue;
    public final Object lock;

    public BleGattCallback(
            final ProtocolCallback dataSink,
            final ReadyAction readyAction,
            final ProtocolCallback errorSink,
            final BleCallbackHandler logger
    ) {
        super();
        this.dataSink = dataSink;
        this.readyAction = readyAction;
        this.errorSink = errorSink;
        this.logger = logger;
        this.closed = true;
        this.mtu = 23;
        this.handler = new Handler(Looper.getMainLooper());
        this.lock = new Object();
        this.writeQueue = new ArrayDeque();
    }

    @Override
    public final void onCharacteristicChanged(
            final BluetoothGatt g,
            final BluetoothGattCharacteristic c,
            final byte[] value
    ) {
        // Newer form that carries the value directly; both overloads are overridden so
        // notifications reach dataSink on old and new releases.
        if (!closed) dataSink.invoke(value);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onCharacteristicChanged(
            final BluetoothGatt gatt,
            final BluetoothGattCharacteristic characteristic
    ) {
        // Older form reads the value from the characteristic; a null characteristic passes null,
        // which ProtocolCallback kind 4 ignores.
        if (!closed) dataSink.invoke(characteristic != null
                ? characteristic.getValue()
                : null);
    }

    @Override
    public final void onConnectionStateChange(
            final BluetoothGatt g,
            final int status,
            final int newState
    ) {
        log("status=" + status + " newState=" + newState, "onConnectionStateChange");

        // A state change arriving after close belongs to a stale connection, so that handle is
        // closed.
        if (closed) {
            g.close();
            return;
        }

        gatt = g;
        if (status == BluetoothGatt.GATT_SUCCESS &&
                newState == BluetoothProfile.STATE_CONNECTED
        ) {
            // Bonded devices wait 600 ms before discovery; other devices wait 100 ms.
            long delay = (g.getDevice().getBondState() == BluetoothDevice.BOND_BONDED) ? 600L : 100L;

            handler.postDelayed(
                    new DiscoverServicesTask(this, g, 0),
                    delay
            );
        } else {
            // Any other combination, including a clean disconnect with status 0, goes to
            // failConnection with the raw status.
            failConnection(g, status);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onServicesDiscovered(
            final BluetoothGatt g,
            final int status
    ) {
        if (closed) return;

        if (status != BluetoothGatt.GATT_SUCCESS) {
            log("discoverServices status=" + status, "onServicesDiscovered");
            failConnection(g, status);
            return;
        }

        // Only the write characteristic is looked up here; enableNotifications finds the notify
        // characteristic later.
        BluetoothGattService service = g.getService(UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e1001"));
        characteristic = service != null
                ? service.getCharacteristic(UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0001"))
                : null;

        // If the MTU request starts, onMtuChanged calls enableNotifications; if it does not, the
        // flow continues here with the current MTU.
        boolean accepted = g.requestMtu(250);
        if (!accepted) {
            log("requestMtu не запустился, продолжаем с MTU=" + mtu, "onServicesDiscovered");
            enableNotifications(g);
        }
    }

    @Override
    public final void onDescriptorWrite(
            final BluetoothGatt g,
            final BluetoothGattDescriptor d,
            final int status
    ) {
        if (closed) return;

        // Readiness is signalled only after the notification descriptor write succeeds.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            log("Подписка активирована, MTU=" + mtu, "onDescriptorWrite");
            readyAction.run();
        } else {
            log("Ошибка записи дескриптора: status=" + status, "onDescriptorWrite");
            failConnection(g, status);
        }
    }

    @Override
    public final void onCharacteristicWrite(
            final BluetoothGatt gatt,
            final BluetoothGattCharacteristic characteristic,
            final int status
    ) {
        // Clears the in-flight flag whatever the status, so a failed write is only logged and the
        // queue moves on.
        if (status != BluetoothGatt.GATT_SUCCESS) log("write status=" + status, "onCharacteristicWrite");
        synchronized (lock) { writing = false; }
        drainQueue();
    }

    @Override
    public final void onMtuChanged(
            final BluetoothGatt g, final int mtu, final int status
    ) {
        if (closed) return;

        // A failed MTU change keeps the old value but still goes on to the subscription.
        if (status == BluetoothGatt.GATT_SUCCESS) this.mtu = mtu;
        log("mtu=" + mtu + " status=" + status, "onMtuChanged");
        enableNotifications(g);
    }

    @SuppressLint({"MissingPermission", "PrivateApi", "WrongConstant"})
    public final void enableNotifications(BluetoothGatt gatt) {
        BluetoothGattService svc = gatt.getService(UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e1001"));
        BluetoothGattCharacteristic ch = (svc != null)
                ? svc.getCharacteristic(UUID.fromString("00002760-08c2-11e1-9073-0e8ac72e0002"))
                : null;
        BluetoothGattDescriptor dsc = (ch != null)
                ? ch.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
                : null;

        // When the notify characteristic or descriptor is missing, up to two rounds of cache
        // refresh run, each followed by rediscovery 300 ms later that returns here through
        // onServicesDiscovered. With refreshAttempts at 2, the third miss fails with -1.
        if (ch == null || dsc == null) {
            if (refreshAttempts < 2) {
                refreshAttempts++;
                log("CCC не найден, refresh + discoverServices (" + refreshAttempts + ")", "enableNotifications");
                refreshGattCache(gatt);
                handler.postDelayed(
                        new DiscoverServicesTask(this, gatt, 1),
                        300L
                );
            } else {
                log("CCC не найден после " + refreshAttempts + " повторов", "enableNotifications");
                failConnection(gatt, -1);
            }
            return;
        }

        gatt.setCharacteristicNotification(ch, true);
        boolean result;
        // API 33 and above returns a status code; older releases set the value on the descriptor
        // and return a boolean. A write that does not start is reported as -2, which BleConnection
        // retries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = gatt.writeDescriptor(
                    dsc,
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            ) == BluetoothStatusCodes.SUCCESS;
        } else {
            dsc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            result = gatt.writeDescriptor(dsc);
        }
        if (!result) {
            log("writeDescriptor не запустился", "enableNotifications");
            failConnection(gatt, -2);
        }
    }

    // BluetoothGatt.refresh() is a hidden API, so it is reached by reflection
    @SuppressLint("MissingPermission")
    private void refreshGattCache(BluetoothGatt gatt) {
        try {
            java.lang.reflect.Method m = gatt.getClass().getMethod("refresh");
            m.invoke(gatt);
        } catch (Exception e) {
            log("gatt.refresh() недоступен: " + e.getMessage(), "refreshGattCache");
        }
    }

    /**
     * Takes the next packet and sets writing under the lock, then writes outside it. Returns early
     * when closed or busy, when there is no handle or characteristic, or when the queue is empty.
     */
    public final void drainQueue() {
        BluetoothGatt target;
        BluetoothGattCharacteristic ch;
        byte[] data;
        boolean hasMore;

        synchronized (lock) {
            if (closed || writing) return;
            target = gatt;
            if (target == null) return;
            ch = characteristic;
            if (ch == null) return;
            data = (byte[]) (writeQueue.isEmpty() ? null : writeQueue.removeFirst());
            if (data == null) return;
            writing = true;
        }

        boolean queued;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            queued = GattCompat.writeCharacteristic(
                    target,
                    ch,
                    data
            ) == BluetoothStatusCodes.SUCCESS;
        } else {
            ch.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            ch.setValue(data);
            queued = target.writeCharacteristic(ch);
        }

        // A write that started resets the retry count; onCharacteristicWrite later clears writing
        // and sends the next packet.
        if (queued) {
            synchronized (lock) {
                writeRetries = 0;
            }
            return;
        }

        // A packet that did not start goes back to the front, and a DeferredTask is posted 30 ms
        // later. writeRetries values 0 to 4 each allow this once, so the sixth failure in a row
        // fails the connection with -3.
        synchronized (lock) {
            writing = false;
            if (writeRetries++ < 5) {
                writeQueue.addFirst(data);
                hasMore = true;
            } else {
                hasMore = false;
            }
        }

        if (hasMore) {
            handler.postDelayed(
                    new DeferredTask(3, this),
                    30L
            );
        } else {
            log("Запись не удалась после 5 попыток", "drainQueue");
            failConnection(target, -3);
        }
    }

    /**
     * Does nothing once closed, so only the first failure reaches errorSink, and the callback is
     * already closed when errorSink runs.
     */
    public final void failConnection(BluetoothGatt g, int status) {
        if (closed) return;
        release(g);
        errorSink.invoke(status);
    }

    public final void release(final BluetoothGatt target) {
        // closed is set first so callbacks that race with teardown do nothing.
        closed = true;
        handler.removeCallbacksAndMessages(null);

        synchronized (lock) {
            writeQueue.clear();
            writing = false;
        }

        if (target != null) target.disconnect();
        if (target != null) target.close();

        // The stored handle can differ from the one passed in, so both are closed.
        if (gatt != target) {
            BluetoothGatt g = gatt;
            if (g != null) g.close();
        }

        gatt = null;
        characteristic = null;
    }

    public final void log(String message, String tag) {
        String prefix = "BleCallback.".concat(tag);
        InfoLogDto log = new InfoLogDto(
                System.currentTimeMillis(),
                prefix,
                message
        );
        logger.log(log);
    }
}
