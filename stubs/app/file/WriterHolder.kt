// Stand-in for datastore-preferences' PreferencesSerializer (invented name), the OkioSerializer of the app's
// OkioStorage: write = writeTo(value, sink), read = readFrom(source), defaultValue = empty preferences.
package app.file

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.BufferedSource

object WriterHolder {
    @JvmStatic
    val defaultValue: Any get() = PreferencesSerializer.defaultValue

    @JvmStatic
    suspend fun write(source: Any?, sink: v3.z_2) = PreferencesSerializer.writeTo(source as Preferences, sink.buffer)

    @JvmStatic
    suspend fun read(source: BufferedSource): Any = PreferencesSerializer.readFrom(source)
}
