/*
 * Wraps one Preferences DataStore, created lazily from a file under the app's files directory.
 * loadUserStore reads the current snapshot, waiting for the first load of the file, and returns
 * null when the key is absent. DataStore allows one active instance per file in a process, so this
 * class must not be created twice.
 */
package app.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import ru.lanvidex.guest.presentation.GuestApp
import java.io.File

/**
 * The app's DataStore of preferences (file datastore/guest_store.preferences_pb). It also holds
 * the user record of older versions, kept as JSON under USER_STORE.
 */
class RemoteUserStore(context: GuestApp) {

    val client: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        File(context.filesDir, "datastore/guest_store.preferences_pb")
    }

    /** The string stored under key, or null. */
    suspend fun loadUserStore(key: String): String? = client.data.first()[stringPreferencesKey(key)]
}
