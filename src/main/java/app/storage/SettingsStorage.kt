/*
 * Abstracts the storage and device state that start-up and the screens need; every call suspends,
 * and isOnline returns a Flow to collect rather than one value.
 */
package app.storage

import java.io.File
import kotlinx.coroutines.flow.Flow
import ru.lanvidex.guest.domain.entity.StartLogicDto

/** The start-up checks; StartupChecker does them. */
interface SettingsStorage {
    suspend fun checkStartupState(checkUpdate: Boolean): StartLogicDto

    /** Whether the app is online, now and after every network change (the screens' isOnline). */
    suspend fun isOnline(): Flow<Boolean>

    /** Writes the log rows to logs.json in the cache folder; null when it cannot be written. */
    suspend fun exportLogs(): File?
}
