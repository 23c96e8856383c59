// Stand-in for okio.RealBufferedSink (minified name; okio's BufferedSink is sealed): RealBufferedSink(sink) holds the
// real Sink.buffer(); flushing and closing hand on to it.
package v3

import okio.BufferedSink
import okio.Sink
import okio.buffer
import java.io.Closeable

class z_2(sink: Sink) : Closeable {
    @JvmField
    val buffer: BufferedSink = sink.buffer()

    fun flush() = buffer.flush()

    override fun close() = buffer.close()
}
