/*
 * Reads and writes string settings by key in dataSource's DataStore. dataSource must be set before
 * read or write, or the !! throws.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datasource.RemoteUserStore
import com.google.gson.Gson

/**
 * String settings of the app (app version, theme, last download) in the DataStore of
 * [dataSource]; gson turns objects into the stored JSON.
 */
class PreferenceStore {
    @JvmField
    var dataSource: RemoteUserStore? = null

    @JvmField
    var gson: Gson? = null

    suspend fun read(key: String): String? = dataSource!!.loadUserStore(key)

    suspend fun write(key: String, value: String) {
        // edit updates the DataStore atomically and returns once the value is persisted, under a
        // string key named exactly as given.
        dataSource!!.client.edit { it[stringPreferencesKey(key)] = value }
    }

    /**
     * These strings are the keys on disk. Changing one leaves the value stored under the old key
     * unread.
     */
    companion object {
        /** The chosen theme ("true" for dark, "false" for light); absent until the user picks one. */
        const val THEME = "ru.lanvidex.guest.data.utils.repository.datastore.source.THEME"

        /** The last downloaded update (LastDownloadDto as JSON). */
        const val LAST_DOWNLOAD = "ru.lanvidex.guest.data.utils.repository.datastore.source.LAST_DOWNLOAD"
    }
}
