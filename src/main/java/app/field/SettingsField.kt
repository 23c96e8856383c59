/*
 * Forwards connectivity, log export and the start-up checks to SettingsStorage. Each call goes
 * straight to source, which must be set first.
 */
package app.field

import app.storage.SettingsStorage

/**
 * A use case over the start-up checker. kind tells its variants apart, as UserWorkflow's tag does;
 * the integer constructor leaves source for the caller to set.
 */
class SettingsField(private val kind: Int) {
    lateinit var source: SettingsStorage

    /**
     * Marks instances built around a given source with kind -1.
     */
    constructor(source: SettingsStorage) : this(-1) {
        this.source = source
    }

    /** Whether the app is online, now and after every network change. */
    suspend fun observe(ignored: Any?) = source.isOnline()

    suspend fun exportLogs() = source.exportLogs()

    /**
     * checkUpdate is passed on unchanged; MainStartTask gives it the online flag.
     */
    suspend fun checkStartupState(checkUpdate: Boolean) = source.checkStartupState(checkUpdate)
}
