/*
 * Reads and writes two preference entries through PreferenceStore. The theme is stored as the text
 * of a Boolean, and the last download is stored as Gson JSON.
 */
package app.field

import app.prefs.PreferenceStore
import ru.lanvidex.guest.domain.entity.LastDownloadDto

/**
 * A use case over the preference store. kind tells its variants apart; the integer constructor
 * leaves source for the caller to set.
 */
class PreferenceField(private val kind: Int) {
    /**
     * Must be set before any load or save; the integer constructor leaves it unset.
     */
    lateinit var source: PreferenceStore

    constructor(source: PreferenceStore, kind: Int) : this(kind) {
        this.source = source
    }

    /** The stored theme: true for dark, false for light, null before the user picks one. */
    suspend fun load(): Boolean? = source.read(PreferenceStore.THEME)?.toBoolean()

    /**
     * Writes "true" or "false", which load's toBoolean turns back; any other stored text would
     * read as false.
     */
    suspend fun save(isDark: Boolean) = source.write(PreferenceStore.THEME, isDark.toString())

    /** The last downloaded update, null before the first download finishes. */
    suspend fun load(params: Any?): LastDownloadDto? =
        source.read(PreferenceStore.LAST_DOWNLOAD)?.let { source.gson!!.fromJson(it, LastDownloadDto::class.java) }

    /**
     * Needs source.gson set, or the !! throws NullPointerException; load(params) reaches gson only
     * once an entry exists.
     */
    suspend fun save(lastDownload: LastDownloadDto) =
        source.write(PreferenceStore.LAST_DOWNLOAD, source.gson!!.toJson(lastDownload))
}
