/*
 * Decides which screen the app opens at startup by checking the Bluetooth and location switches,
 * runtime permissions, connectivity, a server update and the saved user's login, and returning the
 * first StartLogicDto that applies. Before any of these checks it prunes the log store: it wipes
 * it when the stored app version is missing or older, and otherwise drops entries older than a
 * week. It also exports every stored log, together with device details and permission state, as a
 * JSON file in the cache directory. The helper objects get a callback into logRepository.addLog,
 * so their messages go into the same store.
 */
package app.startup

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.network.ConnectionObserver
import app.storage.SettingsStorage
import app.passage.PassageRepository as LogRepository
import app.prefs.PreferenceStore
import app.repository.net.NetRepositoryImpl
import app.util.FileUtils
import app.util.VersionUtils
import com.google.gson.GsonBuilder
import connection.ConnectionMonitor
import ru.lanvidex.guest.data.entity.logs.AndroidDevice
import ru.lanvidex.guest.data.entity.logs.AppLog
import ru.lanvidex.guest.data.entity.logs.LogsFile
import ru.lanvidex.guest.domain.entity.StartLogicDto
import ru.lanvidex.guest.domain.entity.UpdateInfoDto
import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto
import ru.lanvidex.guest.presentation.GuestApp
import session.UserRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Preferences key for the stored app version; cleanOldLogsIfCurrent reads it and resetDatabase
 * writes it.
 */
private const val VERSION_APP = "ru.lanvidex.guest.data.utils.repository.datastore.source.VERSION_APP"

class StartupChecker(
    val context: GuestApp,
    private val logRepository: LogRepository,
    private val preferences: PreferenceStore,
    private val updateRepository: NetRepositoryImpl,
    private val userRepository: UserRepository,
) : SettingsStorage {
    /**
     * In this class it is used only to record the IOException raised while writing the export
     * file.
     */
    private val logger = FileUtils { logRepository.addLog(it) }
    val versionComparator = VersionUtils { logRepository.addLog(it) }
    /**
     * isOnline delegates to this observer.
     */
    private val connection = ConnectionObserver(ConnectionMonitor(), context)
    /**
     * The order of checks decides the result. Log cleanup always runs first, device checks return
     * NavigatePermission, being offline returns NavigateLogin(false), and only then do the update
     * and authorization network calls happen. For example, Bluetooth on, permissions granted,
     * online, no update and an authorized logged user give NavigateHome.
     */
    override suspend fun checkStartupState(checkUpdate: Boolean): StartLogicDto {
        cleanOldLogsIfCurrent()
        val hasBT = (context.getSystemService(Context.BLUETOOTH_SERVICE) as
                BluetoothManager).adapter.isEnabled
        if (!hasBT) {
            return StartLogicDto.NavigatePermission
        }
        val locM = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider being enabled is enough to pass this check.
        var hasLocation = locM.isProviderEnabled(LocationManager.GPS_PROVIDER) || locM.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
        if (!hasLocation) {
            return StartLogicDto.NavigatePermission
        }
        // These start as true so that below Android S (API 31) the Bluetooth runtime permissions
        // never block startup.
        var hasBTConnectPermission = true
        var hasBTScanPermission = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasBTScanPermission =
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED
            hasBTConnectPermission =
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
        }
        // hasLocation is reused here, so from this point it means the fine location permission
        // rather than the provider state.
        hasLocation = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasBTScanPermission || !hasBTConnectPermission || !hasLocation) {
            return StartLogicDto.NavigatePermission
        }
        // When offline, the update check and authorization are both skipped.
        if (!versionComparator.checkOnline(context)) {
            return StartLogicDto.NavigateLogin(false)
        }
        // The update request runs even when checkUpdate is false; its result is only acted on when
        // the flag is true.
        val updateInfo = checkForUpdate()
        if (checkUpdate && updateInfo.needUpdate) {
            return StartLogicDto.NavigateToDownload(updateInfo)
        }
        val user = userRepository.getCurrentUser()
        // A null user, or a logged value that is false or null, falls through to
        // NavigateLogin(true).
        if (user?.logged == true) {
            val userDto = updateRepository.authorizeUser(user)
            // A null response or one that still requires verification sends the user back to login
            // instead of home.
            return if (userDto == null || userDto.needVerification) {
                StartLogicDto.NavigateLogin(true)
            } else {
                StartLogicDto.NavigateHome
            }
        }

        return StartLogicDto.NavigateLogin(true)
    }

    override suspend fun isOnline() = connection()

    /**
     * Every path returns true, so callers cannot tell a reset from a prune.
     */
    private suspend fun cleanOldLogsIfCurrent(): Boolean {
        val currentVersion = preferences.read(VERSION_APP)
        // clean and exit if no stored version
        if (currentVersion.isNullOrEmpty()) {
            resetDatabase()
            return true
        }
        // Any other result, for example 1, leaves the logs untouched.
        when (versionComparator.compareVersions(currentVersion)) {
            // stored version is older than the app
            -1 -> {
                resetDatabase()
                return true
            }
            // current version: only logs older than a week are removed
            0 -> {
                // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
                val oneWeekInMillis: Long = 7.toLong() * 24 * 60 * 60 * 1000
                // For example, a current time of 1,000,000,000,000 gives a cutoff of
                // 999,395,200,000; entries older than that are deleted.
                val deletePeriod = System.currentTimeMillis() - oneWeekInMillis
                logRepository.deleteOlder(deletePeriod)
            }
        }
        return true
    }

    suspend fun checkForUpdate(): UpdateInfoDto {
        val updateInfo = updateRepository.getUpdateInfo()
        // Only a positive comparison result sets needUpdate; zero or negative leaves it false.
        // copy keeps the other fields from the server response.
        val needUpdate = versionComparator.compareVersions(updateInfo.version) > 0
        return updateInfo.copy(needUpdate = needUpdate)
    }

    private suspend fun resetDatabase() {
        preferences.write(VERSION_APP, "0.0.15")
        logRepository.deleteAll()
    }

    @SuppressLint("HardwareIds")
    override suspend fun exportLogs(): File? {
        val logEntities = logRepository.getAllLogs()
        // Only a status of exactly "error" becomes ErrorLogDto; any other value, including null,
        // becomes InfoLogDto. A null time becomes 0 and a null place becomes "".
        val baseLogs = logEntities.map { entity ->
            when (entity.status) {
                "error" -> ErrorLogDto(
                    time = entity.time ?: 0,
                    place = entity.place ?: "",
                    message = entity.message
                )

                else -> InfoLogDto(
                    time = entity.time ?: 0,
                    place = entity.place ?: "",
                    message = entity.message
                )
            }
        }
        // Maps the DTOs back to AppLog with a status string, keeping the repository's order.
        val appLogs: List<AppLog> = ArrayList<AppLog>().also { list ->
            baseLogs.forEach {
                when (it) {
                    is InfoLogDto -> list.add(AppLog(it.time, "info", it.place, it.message))
                    is ErrorLogDto -> list.add(AppLog(it.time, "error", it.place, it.message))
                }
            }
        }
        // display
        val displayMetrics = context.resources.displayMetrics
        // These display values are stored as strings in AndroidDevice.
        val density = displayMetrics.density
        val densityDpi = displayMetrics.densityDpi
        val heightPixels = displayMetrics.heightPixels
        val widthPixels = displayMetrics.widthPixels

        // Holds "name : value" lines in a fixed order. There are three entries below Android S and
        // five from S onward.
        val permissions: MutableList<String> = ArrayList()
        val hasBT = (context.getSystemService(Context.BLUETOOTH_SERVICE) as
                BluetoothManager).adapter.isEnabled
        permissions.add("Bluetooth enable : $hasBT")
        val locM = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var hasLocation = locM.isProviderEnabled(LocationManager.GPS_PROVIDER) || locM.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
        permissions.add("Location enable : $hasLocation")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasLocation = ContextCompat.checkSelfPermission(
                context, Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
            permissions.add("BLUETOOTH_CONNECT : $hasLocation")
            hasLocation = ContextCompat.checkSelfPermission(
                context, Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
            permissions.add("BLUETOOTH_SCAN : $hasLocation")
        }
        hasLocation = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        permissions.add("ACCESS_FINE_LOCATION : $hasLocation")

        // The Build fields are wrapped in catchError, so an exception yields "" instead of
        // aborting the export.
        val androidDevice = AndroidDevice(
            versionName = "0.0.15",
            appName = "GuestApp",
            androidVersion = Build.VERSION.RELEASE,
            brand = catchError { Build.BRAND },
            device = catchError { Build.DEVICE },
            model = catchError { Build.MODEL },
            density = "" + density,
            densityDpi = "" + densityDpi,
            heightPx = "" + heightPixels,
            widthPx = "" + widthPixels,

            board = catchError { Build.BOARD },
            bootloader = catchError { Build.BOOTLOADER },
            hardware = catchError { Build.HARDWARE },
            host = catchError { Build.HOST },
            manufacturer = catchError { Build.MANUFACTURER },
            permission = permissions
        )
        val logsFile = LogsFile(
            androidDevice,
            appLogs
        )
        val reference = WeakReference<Context>(context)
        val cacheContext = reference.get()
        // When get() returns null, nothing is written and the method returns null.
        if (cacheContext != null) {
            val cacheDir = cacheContext.cacheDir
            try {
                // The file name is fixed, so each export overwrites the previous file.
                val saveFile = File(cacheDir, "logs.json")
                // use closes the stream even if the write throws.
                FileOutputStream(saveFile).use { stream ->
                    val json = GsonBuilder().create().toJson(logsFile, LogsFile::class.java)
                    stream.write(json.toByteArray(Charsets.UTF_8))
                }
                return saveFile
            } catch (e: IOException) {
                logger.log(
                    ErrorLogDto(
                        place = "FIlleUtils.saveToCache",
                        message = "FATAL ERROR : " + e.stackTraceToString()
                    )
                )
            }
        }
        return null
    }

    /**
     * Any Exception thrown by block yields an empty string.
     */
    private fun catchError(block: () -> String): String {
        // Only Exception is caught, so Errors still propagate.
        return try {
            block.invoke()
        } catch (e: Exception) {
            e.stackTraceToString()
            e.message
            ""
        }
    }

}
