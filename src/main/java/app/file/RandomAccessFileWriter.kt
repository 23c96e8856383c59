@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.file

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.JvmFileHandle
import okio.Path
import okio.RealBufferedSink
import java.io.RandomAccessFile

/**
 * Writes a value to the file through a read-write file handle.
 */
class RandomAccessFileWriter(
    scope: FileSystem,
    file: Path
) : OkioReadScope(scope, file) {

    override suspend fun write(source: Any?) {
        // Writing after close throws IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }

        // The inner use closes the sink before the handle. The sink's buffered bytes reach the
        // handle before the handle's flush syncs them, while both are open.
        JvmFileHandle(true, RandomAccessFile(path.toFile(), "rw")).use { fileHandle ->
            RealBufferedSink(fileHandle.sink()).use { sink ->
                PreferencesSerializer.writeTo(source as Preferences, sink)
                sink.flush()
                fileHandle.flush()
            }
        }
    }
}
