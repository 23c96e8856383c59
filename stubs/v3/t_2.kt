// Stand-in for okio.FileHandle (minified name), built as JvmFileHandle(readWrite, RandomAccessFile): hands on to
// okio's real JvmFileHandle. b(handle) = sink().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package v3

import okio.FileHandle
import okio.JvmFileHandle
import okio.Sink
import java.io.Closeable
import java.io.RandomAccessFile

class t_2(readWrite: Boolean, randomAccessFile: RandomAccessFile) : Closeable {
    @JvmField
    val handle: FileHandle = JvmFileHandle(readWrite, randomAccessFile)

    fun flush() = handle.flush()

    override fun close() = handle.close()

    companion object {
        @JvmStatic
        fun b(fileHandle: t_2): Sink = fileHandle.handle.sink()
    }
}
