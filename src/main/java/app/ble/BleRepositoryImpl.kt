/*
 * Keeps a live set of nearby BLE devices and runs one door-opening session at a time, restarting
 * scanning when a session ends. Scan results from ScanController refresh known devices or add new
 * ones. A new device's name is first looked up online, once per MAC. While scanning, a
 * once-a-second job drops devices not seen for 3 s. finish() ends a session only once, emits a
 * toast and calls tryStartScan(). tryStartScan() allows at most four scan starts per 30 s and
 * otherwise schedules a delayed rescan. rescanJob, staleJob, timestamps and scanner starts are
 * handled under lock.
 */
package app.ble

import android.annotation.SuppressLint
import app.scanner.ScanController
import app.passage.PassageRepository
import app.repository.net.NetRepositoryImpl
import app.startup.StartupChecker
import android.os.SystemClock
import ble.BleConnection
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.lanvidex.guest.domain.DeviceDto
import ru.lanvidex.guest.domain.entity.FinishOpen
import ru.lanvidex.guest.domain.entity.inner.BaseItem
import ru.lanvidex.guest.domain.entity.inner.MessageToast
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto
import ru.lanvidex.guest.presentation.GuestApp

@SuppressLint("MissingPermission")
class BleRepositoryImpl(
    context: GuestApp,
    val passageRepository: PassageRepository,
    private val startupChecker: StartupChecker,
    private val netRepository: NetRepositoryImpl
) {
    /**
     * All background work runs here on Dispatchers.Default: saving counters, resolving names,
     * pruning stale devices and rescans.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Default)

    val _devices = MutableStateFlow<Set<DeviceDto>>(emptySet())
    val devicesStream: StateFlow<Set<DeviceDto>> = _devices.asStateFlow()

    /**
     * finish() acts only when this flips from false to true, so if several paths end the same
     * session, only the first one counts.
     */
    val finished = AtomicBoolean(true)
    val bleConnection: BleConnection = BleConnection(
        WeakReference(context),
        passageRepository::log,
        object : BleEventHandler {
            // The door opened: its counter is stored, then the session ends with FinishOpen.
            override fun onFinished(counter: Int, cid: String) {
                // finish(null) sits in finally, so the session still ends with FinishOpen if
                // saving the counter throws.
                scope.launch { try { CounterSaver(this@BleRepositoryImpl, counter, cid)() } finally { finish(null) } }
            }
        },
        NoResponseTimeout(this)
    )
    private val scanner: ScanController = ScanController(
        onStateChanged = { scanning ->
            started.set(scanning)
        },
        onDeviceFound = { dto ->
            val existing = _devices.value.find { it.mac == dto.mac }
            if (existing != null) {
                // Known devices get at most one timestamp refresh per second. With a stored 1000,
                // a sighting at 1500 is ignored and one at 2000 stores 2000.
                if (dto.timestamp - existing.timestamp >= UPDATE_INTERVAL_MS) {
                    _devices.update { devices ->
                        devices.mapTo(mutableSetOf()) { device ->
                            if (device.mac == dto.mac) device.copy(timestamp = dto.timestamp) else device
                        }
                    }
                }
            } else if (pendingMacs.add(dto.mac)) {
                // pendingMacs makes each MAC resolve only once while a lookup is running. The
                // captured generation lets a result from an older generation be dropped.
                val now = scanGeneration.get()
                scope.launch {
                    val resolved = resolveDevice(dto)
                    if (now != scanGeneration.get()) return@launch
                    // The any-check keeps one entry per MAC if the device was added while its name
                    // was being resolved.
                    _devices.update { devices ->
                        if (devices.any { it.mac == resolved.mac }) devices else devices + resolved
                    }
                    pendingMacs.remove(dto.mac)
                }
            }
        },
        onScanFailed = { errorCode ->
            passageRepository.log(
                InfoLogDto(
                    place = "BleRepositoryImpl.onScanFailed",
                    message = "code=$errorCode"
                )
            )
            synchronized(lock) {
                // A scan failure stops stale pruning and retries after 30 s.
                staleJob?.cancel()
                staleJob = null
                scheduleRescan(RESCAN_DELAY_MS)
            }
        }
    )

    // Any failure while resolving falls back to the scanned device
    private suspend fun resolveDevice(device: DeviceDto): DeviceDto {
        return runCatching {
            if (startupChecker.versionComparator.isOnline(startupChecker.context)) {
                val name = netRepository.getAesName(device.uuid)
                if (name != null) device.copy(name = name) else device
            } else {
                device
            }
        }.getOrDefault(device)
    }

    val started = AtomicBoolean(false)
    var timeoutJob: Job? = null
    @Volatile
    private var staleJob: Job? = null

    // Gates tryStartScan()
    @Volatile
    var scanRequested: Boolean = false

    @Volatile
    var rescanJob: Job? = null
    /**
     * Guards rescanJob, staleJob, timestamps and scanner starts and stops. JVM monitors are
     * reentrant, so scheduleRescan can call tryStartScan while holding it.
     */
    val lock = Any()

    val scanGeneration = AtomicInteger(0)
    val pendingMacs = ConcurrentHashMap.newKeySet<String>()
    /**
     * Recent scan start times from elapsedRealtime, oldest first, used only under lock for
     * throttling.
     */
    private val timestamps = ArrayDeque<Long>()

    val _toasts = MutableStateFlow<BaseItem?>(null)
    val toastStream: StateFlow<BaseItem?> = _toasts.asStateFlow()

    fun finish(toast: MessageToast?) {
        if (!finished.compareAndSet(false, true)) return

        timeoutJob?.cancel()
        timeoutJob = null
        bleConnection.release()

        // A null toast means success and is shown as FinishOpen.
        _toasts.value = toast ?: FinishOpen()
        tryStartScan()
    }

    fun tryStartScan() {
        synchronized(lock) {
            if (!scanRequested) return
            rescanJob?.cancel()
            rescanJob = null
            val now = SystemClock.elapsedRealtime()
            // Forget scan starts older than 30 s
            while (timestamps.isNotEmpty() && now - timestamps.first() >= 30000L) {
                timestamps.removeFirst()
            }
            val count = timestamps.size
            // With four starts kept and the oldest 10 s ago, the next start waits 30500 - 10000 =
            // 20500 ms, just past the moment that start expires.
            val delayMs = when {
                count < 4 -> 0L
                else -> 30500L - (now - timestamps.first())
            }
            if (delayMs > 0) {
                scheduleRescan(delayMs)
            } else {
                timestamps.add(SystemClock.elapsedRealtime())
                scanner.start()
                staleJob?.cancel()
                staleJob = scope.launch {
                    while (isActive) {
                        delay(1000L)
                        // A device is kept only if seen within 3 s. This compares against
                        // wall-clock time, so DeviceDto timestamps are read as currentTimeMillis
                        // values.
                        val threshold = System.currentTimeMillis() - 3000L
                        _devices.update { devices ->
                            devices.filterTo(mutableSetOf()) { it.timestamp >= threshold }
                        }
                    }
                }
            }
        }
    }

    private fun scheduleRescan(delayMs: Long) {
        rescanJob?.cancel()
        rescanJob = scope.launch {
            delay(delayMs)
            synchronized(lock) {
                rescanJob = null
                // A rescan that fires during an open session does nothing. finish() restarts
                // scanning once the session ends.
                if (finished.get()) {
                    tryStartScan()
                }
            }
        }
    }

    /**
     * Stops the platform scan directly and clears pending jobs. scanRequested is left as it is, so
     * a later finish() can restart scanning if it is still set.
     */
    fun stopScanning() {
        synchronized(lock) {
            rescanJob?.cancel()
            rescanJob = null
            staleJob?.cancel()
            staleJob = null
            scanner.leScanner?.stopScan(scanner.scanCallback)
            started.set(false)
        }
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 1000L
        private const val RESCAN_DELAY_MS = 30000L
    }
}
