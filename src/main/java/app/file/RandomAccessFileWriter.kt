package app.file

import java.io.RandomAccessFile

/**
 * Writes a value to the file through a read-write file handle.
 */
class RandomAccessFileWriter(
    scope: v3.u_2,
    file: v3.y_2
) : FileTaskBase(scope, file) {

    override suspend fun write(source: Any?) {
        // Writing after close throws IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }

        // The inner use closes the sink before the handle. The sink's buffered bytes reach the
        // handle before the handle's flush syncs them, while both are open.
        v3.t_2(true, RandomAccessFile(file.f(), "rw")).use { fileHandle ->
            v3.z_2(v3.t_2.b(fileHandle)).use { sink ->
                WriterHolder.write(source, sink)
                sink.flush()
                fileHandle.flush()
            }
        }
    }
}
