/*
 * Operations on a BleRepositoryImpl, chosen by kind. invoke hands out the toast or device streams,
 * clears the current toast, or resets and restarts scanning under owner.lock. openDoor stops
 * scanning, arms a no-response watchdog, reads the certificate's stored counter from counter_tb
 * and installs a new Session with it before connecting.
 */
package opening

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import app.ble.BleRepositoryImpl
import app.ble.NoResponseTimeout
import ble.Session
import kotlinx.coroutines.launch
import ru.lanvidex.guest.data.repository.db.AppDatabase
import ru.lanvidex.guest.domain.entity.inner.MessageCode
import ru.lanvidex.guest.domain.entity.inner.MessageToast

// kind selects which handler invoke() runs
class BleUseCase(val kind: Int) {
    /**
     * Must be assigned before any call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var owner: BleRepositoryImpl

    /**
     * kind 0 and 1 return streams, 3 clears the current toast, and any other value restarts
     * scanning.
     */
    suspend operator fun invoke(ignored: Nothing?): Any? {
        return when (kind) {
            0 -> owner.toastStream

            1 -> owner.devicesStream

            3 -> {
                owner._toasts.value = null
                Unit
            }

            else -> {
                // Scan fields change together under owner.lock so other holders of the lock never
                // see a partial reset.
                synchronized(owner.lock) {
                    // Records whether a scan was already requested before this call; it decides
                    // below whether a running scan blocks the restart.
                    val reconnect = owner.scanRequested
                    owner.scanRequested = true
                    owner.scanGeneration.incrementAndGet()
                    // Pending MACs and the published device set are emptied together, so
                    // collectors of the device stream see an empty set right after a restart
                    // request.
                    owner.pendingMacs.clear()
                    owner._devices.value = emptySet()
                    // Restarts only when finished is set, and either no scan was running or it was
                    // neither started nor waiting on rescanJob.
                    if (
                        owner.finished.get() &&
                        (!reconnect || !owner.started.get() && owner.rescanJob == null)
                    ) {
                        owner.stopScanning()
                        owner.tryStartScan()
                    }
                }
                Unit
            }
        }
    }

    /**
     * Needs params with both certificate and deviceDto. A null params, or either part missing,
     * takes the else branch, which posts BLE_NO_CERT_OR_DEVICE and resumes scanning.
     */
    suspend fun openDoor(params: OpenByCertificateParams?) {
        val cert = params?.certificate
        val device = params?.deviceDto
        // Scanning stops on both paths; the else branch starts it again.
        owner.stopScanning()
        if (cert != null && device != null) {
            // Cleared so the watchdog below reports a timeout unless finished is set within
            // NoResponseTimeout.
            owner.finished.set(false)
            // Cancels any earlier watchdog so only one timeout is pending.
            owner.timeoutJob?.cancel()
            // Launched in owner.scope, so the watchdog keeps running after openDoor returns.
            owner.timeoutJob = owner.scope.launch { NoResponseTimeout(owner)() }
            val cid = cert.cid
            // Stored passage counter for this certificate, 0 when none is saved
            val dao = owner.passageRepository.passageDao
            // The 1 is the argument count for the single cid placeholder. Room pools these query
            // objects, which is why release() sits in the finally block.
            val query = RoomSQLiteQuery.acquire("SELECT counter FROM counter_tb WHERE cid = ?", 1)
            query.bindString(1, cid)
            val database: AppDatabase = dao.database
            // Room throws here if called inside a suspending transaction, since the query runs on
            // the calling thread.
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = database.query(query, null)
            var stored: Int? = null
            try {
                // No row or a NULL counter leaves stored null, giving counter 0.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    stored = cursor.getInt(0)
                }
            } finally {
                cursor.close()
                query.release()
            }
            // Example: no row for this cid gives 0, and a saved counter of 12 gives 12; that
            // number goes into the new Session.
            val counter = stored ?: 0
            // The previous session is released before the new one is installed and connected.
            owner.bleConnection.release()
            owner.bleConnection.session = Session(device, counter, cert)
            owner.bleConnection.retries = 1
            owner.bleConnection.released.set(false)
            owner.bleConnection.connect()
        } else {
            owner._toasts.value = MessageToast(code = MessageCode.BLE_NO_CERT_OR_DEVICE)
            owner.tryStartScan()
        }
    }

}
