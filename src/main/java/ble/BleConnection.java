/*
 * Runs one BLE session for a device. connect checks the context, permissions, adapter and MAC
 * address, picks a crypto protocol by device model, resets the shared BleGattCallback and calls
 * connectGatt. Bytes the protocol wants to send come back through ProtocolCallback into
 * writeToGatt, and notifications flow from the GATT callback into the protocol. GATT failures
 * return through handleDisconnect, which either launches a ReconnectTask on the coroutine scope or
 * reports failure. Completion goes to finishListener and failures to failListener, and both are
 * suppressed once released is true or finished is set. release cancels the reconnect job, resets
 * the protocol, closes GATT and removes the bond.
 */
package ble;

import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import coroutines.Builders;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.ble.BleCallbackHandler;
import app.ble.BleEventHandler;

import app.crypto.BaseCryptoProtocol;
import app.crypto.CryptoProtocol;
import app.crypto.LegacyCryptoProtocol;

import app.ui.dialog.ReadyAction;


import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.lanvidex.guest.domain.DeviceDto;
import ru.lanvidex.guest.domain.entity.CertificatePassageDto;
import ru.lanvidex.guest.domain.entity.inner.MessageCode;
import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto;
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto;

import androidx.core.content.ContextCompat;

public final class BleConnection {

    /**
     * Held weakly so the connection does not keep the context alive; connect and release re-read
     * it and treat null as unavailable.
     */
    public final WeakReference contextRef;
    public final BleCallbackHandler logSink;
    public final BleEventHandler finishListener;
    public final BleEventHandler failListener;
    public final CoroutineScope scope;

    /**
     * True means writes, completion and failure reports are no longer delivered; release does its
     * teardown only on the false-to-true transition.
     */
    public final AtomicBoolean released;

    /**
     * Supplies the device, open counter and certificate to connect; a null session makes connect
     * return without doing anything.
     */
    public volatile Session session;
    /**
     * While false, a disconnect may be retried, and a final failure reports BLE_CONNECT_FAILED
     * instead of BLE_DISCONNECTED.
     */
    public volatile boolean transportReady;
    /**
     * Set once the protocol finishes so that later disconnects and protocol errors are ignored
     * rather than reported.
     */
    public volatile boolean finished;
    /**
     * Reconnect attempts left; handleDisconnect takes one per scheduled reconnect and stops
     * retrying at zero.
     */
    public volatile int retries;

    /**
     * One callback is kept across reconnects; connect resets its state on each attempt instead of
     * creating a new one.
     */
    public final BleGattCallback gattCallback;
    /**
     * Protocol for the current attempt; connect replaces it, and a retry or release resets it and
     * sets it to null.
     */
    public volatile BaseCryptoProtocol protocol;
    /**
     * Reconnect coroutine launched by handleDisconnect and cancelled by release.
     */
    public Job job;

    public BleConnection(
            final WeakReference contextRef,
            final BleCallbackHandler logSink,
            final BleEventHandler finishListener,
            final BleEventHandler failListener
    ) {
        this.contextRef = contextRef;
        this.logSink = logSink;
        this.finishListener = finishListener;
        this.failListener = failListener;
        // SupervisorJob keeps one failed child from cancelling the scope, so later reconnects can
        // still launch; the work runs on the default dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.released = new AtomicBoolean(true);
        // Notifications go to ProtocolCallback kind 4 (into the protocol), GATT failures go to
        // kind 5 (handleDisconnect), and a finished subscription triggers ReadyAction.
        this.gattCallback = new BleGattCallback(
                new ProtocolCallback(this, 4),
                new ReadyAction(4, this),
                new ProtocolCallback(this, 5),
                logSink
        );
    }

    public void connect() {
        final Session session = this.session;
        if (session == null) return;

        final Context context = (Context) contextRef.get();
        if (context == null) {
            failSession(MessageCode.BLE_CONNECT_FAILED, "context unavailable");
            return;
        }

        // API 31 and above needs BLUETOOTH_CONNECT; older releases need both BLUETOOTH and
        // BLUETOOTH_ADMIN. A context lost between the two reads counts as not granted.
        final Context permissionContext = (Context) contextRef.get();
        final boolean permissionGranted;
        if (permissionContext == null) permissionGranted = false;
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final boolean connectGranted = ContextCompat.checkSelfPermission(
                    permissionContext,
                    Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED;
            permissionGranted = connectGranted;
        } else {
            final boolean connectGranted = ContextCompat.checkSelfPermission(
                    permissionContext,
                    Manifest.permission.BLUETOOTH
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                    permissionContext,
                    Manifest.permission.BLUETOOTH_ADMIN
            ) == PackageManager.PERMISSION_GRANTED;
            permissionGranted = connectGranted;
        }
        if (!permissionGranted) {
            failSession(MessageCode.BLE_NO_PERMISSION);
            return;
        }

        // A missing service, a missing adapter and a disabled adapter all report BLE_DISABLED.
        final Object systemService = context.getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothManager manager = systemService instanceof BluetoothManager ?
                (BluetoothManager) systemService : null;
        final BluetoothAdapter adapter = (manager != null) ?
                manager.getAdapter() : null;
        if (adapter == null || !adapter.isEnabled()) {
            failSession(MessageCode.BLE_DISABLED);
            return;
        }

        final BluetoothDevice device;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed MAC string, and that
            // case is reported together with the address.
            device = adapter.getRemoteDevice(session.device.getMac());
        } catch (final IllegalArgumentException e) {
            failSession(MessageCode.BLE_INVALID_ADDRESS, session.device.getMac());
            return;
        }

        // Clear the per-attempt flags so that a retry starts as an unconnected, unfinished
        // attempt.
        transportReady = false;
        finished = false;

        final BaseCryptoProtocol protocol;
        final DeviceDto deviceDto = session.device;
        final int counterOpen = session.counterOpen;
        final CertificatePassageDto cert = session.cert;

        // One exact model string selects the legacy protocol; every other model, including null,
        // uses CryptoProtocol. Kinds 0 and 2 send bytes to writeToGatt, kinds 1 and 3 send errors
        // to failListener, and ProtocolFinishCallback kind 1 adds one to the reported counter.
        if (Intrinsics.areEqual(deviceDto.getModel(), "Eurolock")) {
            protocol = new LegacyCryptoProtocol(
                    new ProtocolCallback(this, 0),
                    new ProtocolFinishCallback(this, 0),
                    logSink,
                    new ProtocolCallback(this, 1)
            );
        } else {
            protocol = new CryptoProtocol(
                    new ProtocolCallback(this, 2),
                    new ProtocolFinishCallback(this, 1),
                    logSink,
                    new ProtocolCallback(this, 3)
            );
        }

        // Any exception while handing over the certificate and counter is logged with its stack
        // trace and rethrown, so connect stops before storing the protocol or opening GATT.
        try {
            protocol.passage = cert;
            protocol.sessionId = counterOpen;
        } catch (final Exception e) {
            String message = ExceptionsKt.stackTraceToString(e);
            ErrorLogDto dto = new ErrorLogDto(
                    System.currentTimeMillis(),
                    "BaseCryptoProtocol.init",
                    message
            );

            protocol.logger.log(dto);
            throw e;
        }

        this.protocol = protocol;

        log(
                "connectGatt " + session.device.getMac() + ", осталось повторов: "
                        + retries,
                "doConnect"
        );

        // Reopen the callback before connecting. closed=false lets its callbacks act, 23 is the
        // default ATT MTU, and the write queue is cleared under its lock so no packet from an
        // earlier attempt is sent.
        gattCallback.closed = false;
        gattCallback.refreshAttempts = 0;
        gattCallback.mtu = 23;
        synchronized (gattCallback.lock) {
            gattCallback.writeQueue.clear();
            gattCallback.writing = false;
            gattCallback.writeRetries = 0;
        }

        // autoConnect false asks for a direct connection over the LE transport. A null result
        // becomes the status -10, which is retryable.
        final BluetoothGatt gatt = device.connectGatt(
                context,
                false,
                gattCallback,
                BluetoothDevice.TRANSPORT_LE
        );
        if (gatt == null) {
            handleDisconnect(-10);
            return;
        }

        // A callback can fail and close itself before connectGatt returns; in that case the new
        // handle is closed here instead of stored, so it is not left open.
        BleGattCallback cb = gattCallback;
        if (cb.closed) {
            gatt.close();
        } else {
            cb.gatt = gatt;
        }
    }

    /**
     * Teardown runs at most once for each false-to-true change of released, so repeated or
     * concurrent calls do nothing.
     */
    public void release() {
        if (!released.compareAndSet(false, true)) return;

        // Cancel a pending reconnect first so it cannot reopen GATT after teardown.
        Job job = this.job;
        if (job != null) job.cancel(null);
        this.job = null;
        final BaseCryptoProtocol protocol = this.protocol;
        this.protocol = null;
        if (protocol != null) protocol.reset(false);

        BleGattCallback cb = gattCallback;
        // Releases GATT only if the callback has not already closed itself.
        if (!cb.closed) cb.release(cb.gatt);
        // Bond removal is best effort: a missing context, session, MAC or adapter, or a malformed
        // address, skips it silently, and reflection errors are only logged.
        final Context context = (Context) contextRef.get();
        if (context != null) {
            Session session = this.session;
            if (session == null) return;
            String mac = session.device.getMac();
            if (mac == null) return;
            Object systemService = context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothManager manager = systemService instanceof BluetoothManager ?
                    (BluetoothManager) systemService : null;
            BluetoothAdapter adapter = (manager != null) ?
                    manager.getAdapter() : null;
            if (adapter == null) return;
            final BluetoothDevice device;
            try {
                device = adapter.getRemoteDevice(mac);
            } catch (final IllegalArgumentException e) {
                return;
            }
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                // removeBond is a hidden API, so it is reached by reflection
                try {
                    final Method method = device.getClass().getMethod("removeBond");
                    method.invoke(device);
                } catch (final Exception e) {
                    log(
                            device.getAddress() + ": " + e.getMessage(),
                            "invokeRemoveBond"
                    );
                }
            }
        }
    }

    public void handleDisconnect(final int gattStatus) {
        // Does nothing after release or after the protocol finished, so the disconnect that
        // follows completion is not reported as a failure.
        if (released.get() || finished) return;

        log(
                "Разрыв: status=" +
                        gattStatus +
                        " (" + statusText(gattStatus) + ")" +
                        ", transportReady=" + transportReady,
                "handleDisconnect"
        );

        // Retry only before the transport is ready, for a status in retryableStatuses, and with
        // attempts left. For example, status 133 with transportReady false and retries 2 sets
        // retries to 1, resets and drops the protocol, and launches a ReconnectTask; status 22 in
        // the same state fails with BLE_CONNECT_FAILED.
        if (!transportReady &&
                retryableStatuses.contains(gattStatus)
                && retries > 0
        ) {
            retries--;
            final BaseCryptoProtocol protocol = this.protocol;
            if (protocol != null) protocol.reset(false);
            this.protocol = null;

            job = Builders.launch(
                    scope,
                    null,
                    null,
                    new ReconnectTask(this, null),
                    3
            );
            return;
        }

        // Before readiness, or once the retries are used up, the failure is BLE_CONNECT_FAILED;
        // after readiness it is BLE_DISCONNECTED. The status text is passed as the detail.
        failSession(
                (!transportReady) ?
                        MessageCode.BLE_CONNECT_FAILED :
                        MessageCode.BLE_DISCONNECTED,
                statusText(gattStatus)
        );
    }

    public void writeToGatt(final byte[] bytes) {
        // Drops the packet after release or while the callback is closed; otherwise it appends the
        // packet under the queue lock and asks the callback to send.
        if (released.get()) return;
        final BleGattCallback cb = gattCallback;
        if (!cb.closed) {
            // ATT takes three bytes of each write, so the payload limit is mtu-3. With the default
            // mtu of 23, a 25-byte packet exceeds 20 and is logged, and it is still queued whole.
            if (bytes.length > cb.mtu - 3) {
                cb.log(
                        "Пакет " + bytes.length + " байт > MTU-3 (" + (cb.mtu - 3) + "), будет обрезан",
                        "writeToGatt"
                );
            }
            synchronized (cb.lock) {
                cb.writeQueue.addLast(bytes);
            }
            cb.drainQueue();
        }
    }

    public void onProtocolFinished(final int counter, final String cid) {
        // finished is set before the listener call, so a second completion report or a later
        // disconnect is ignored.
        if (released.get() || finished) return;

        finished = true;
        log(
                "Протокол завершён, counter=" + counter,
                "onProtocolFinished"
        );
        finishListener.onFinished(counter, cid);
    }

    /**
     * Logs the code with the parts joined by ", " even after release, but calls failListener only
     * while not released, passing the parts as a list.
     */
    public void failSession(
            final MessageCode errorCode,
            final String... messageParts
    ) {
        final String detail = ArraysKt.joinToString(messageParts, ", ", "", "", -1, "...", null);
        log(errorCode + " " + detail, "failSession");

        if (released.get()) return;
        final List failArgs = ArraysKt.toList(messageParts);
        failListener.onFailed(errorCode, failArgs);
    }

    /**
     * Tags the entry as BleConnection.<source> with the current time and sends it to logSink.
     */
    public void log(final String message, final String source) {
        final String tag = "BleConnection.".concat(source);
        final InfoLogDto dto = new InfoLogDto(
                System.currentTimeMillis(),
                tag,
                message
        );
        logSink.log(dto);
    }

    /**
     * Turns a status into log text. The negative codes are this package's own: -1 to -3 come from
     * BleGattCallback failures and -10 from a null connectGatt.
     */
    public static String statusText(final int status) {
        return switch (status) {
            case BluetoothGatt.GATT_SUCCESS -> "0 SUCCESS";
            case 8 -> "8 CONNECTION_TIMEOUT";
            case 19 -> "19 TERMINATED_BY_PEER";
            case 22 -> "22 TERMINATED_LOCAL_HOST";
            case 34 -> "34 LMP_RESPONSE_TIMEOUT";
            case 62 -> "62 FAILED_TO_ESTABLISH";
            case 133 -> "133 GATT_ERROR";
            case -1 -> "CCC not found";
            case -2 -> "subscription failed";
            case -3 -> "write failed";
            case -10 -> "connectGatt returned null";
            default -> "status " + status;
        };
    }

    /**
     * Statuses that justify a reconnect. Codes 22, -1 and -3 get readable text in statusText but
     * are never retried.
     */
    public static final Set retryableStatuses = SetsKt.setOf(
            new Integer[]{8, 19, 34, 62, 133, -10, -2}
    );
}
