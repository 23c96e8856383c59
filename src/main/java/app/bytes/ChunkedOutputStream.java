/*
 * Collects written bytes in a growing list of arrays instead of one resized array, then joins them
 * on demand. The constructor allocates a 1024-byte first array. Both write methods fill
 * currentBuffer from position count - bufferStart and call growBuffer when it is full. toByteArray
 * and toString copy the arrays in list order up to count bytes. The write methods and toByteArray
 * synchronize on the instance.
 */
package app.bytes;

import org.apache.commons.io.IOUtils;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChunkedOutputStream extends OutputStream {
    public final ArrayList buffers;
    public byte[] currentBuffer;
    public int bufferIndex;
    /**
     * Total size of all arrays before currentBuffer, so the next free slot in currentBuffer is
     * count - bufferStart.
     */
    public int bufferStart;
    public int count;

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        // The last test catches int overflow of offset + length; any failed test throws
        // IndexOutOfBoundsException.
        if (offset >= 0 && offset <= buffer.length && length >= 0 && offset + length <= buffer.length && offset + length >= 0) {
            if (length == 0) {
                return;
            }
            synchronized (this) {
                int origCount = count;
                int newCount = origCount + length;
                int inBufferPos = origCount - bufferStart;
                int end = offset + length;
                while (length > 0) {
                    // Example: 1500 bytes written into a fresh stream copy 1024 bytes first.
                    // growBuffer(1500) then allocates max(2048, 1500) = 2048 bytes, the remaining
                    // 476 go at its start, and count becomes 1500.
                    int wlen = Math.min(length, currentBuffer.length - inBufferPos);
                    System.arraycopy(buffer, end - length, currentBuffer, inBufferPos, wlen);
                    length -= wlen;
                    if (length > 0) {
                        growBuffer(newCount);
                        inBufferPos = 0;
                    }
                }
                count = newCount;
            }
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final synchronized void write(int oneByte) {
        int origCount = count;
        int inBufferPos = origCount - bufferStart;
        // Growth happens only when the current array is exactly full, so the new byte always lands
        // at index 0 of the new array.
        if (inBufferPos == currentBuffer.length) {
            origCount++;
            growBuffer(origCount);
            inBufferPos = 0;
        }
        currentBuffer[inBufferPos] = (byte) oneByte;
        count++;
    }

    public ChunkedOutputStream() {
        synchronized (this) {
            this.buffers = new ArrayList();
            growBuffer(1024);
        }
    }

    // Moves on to the next already allocated buffer, or allocates a new one at least twice as large.
    public final void growBuffer(int desiredSize) {
        if (bufferIndex < buffers.size() - 1) {
            bufferStart += currentBuffer.length;
            bufferIndex++;
            currentBuffer = (byte[]) buffers.get(bufferIndex);
            return;
        }
        if (currentBuffer == null) {
            bufferStart = 0;
        } else {
            desiredSize = Math.max(currentBuffer.length << 1, desiredSize - bufferStart);
            bufferStart += currentBuffer.length;
        }
        bufferIndex++;
        currentBuffer = new byte[desiredSize];
        buffers.add(currentBuffer);
    }

    public final synchronized byte[] toByteArray() {
        byte[] data;
        if (count == 0) {
            // An empty stream returns the shared IOUtils.EMPTY_BYTE_ARRAY instead of a new array.
            data = IOUtils.EMPTY_BYTE_ARRAY;
        } else {
            data = new byte[count];
            byte[] result = data;
            int remaining = count;
            int pos = 0;
            Iterator it = buffers.iterator();
            while (it.hasNext()) {
                byte[] buffer = (byte[]) it.next();
                // Every array before the last used one is copied whole; the last one contributes
                // only the remaining bytes, and the loop stops there.
                int c = Math.min(buffer.length, remaining);
                System.arraycopy(buffer, 0, result, pos, c);
                pos += c;
                remaining -= c;
                if (remaining == 0) {
                    break;
                }
            }
        }
        return data;
    }

    /**
     * Closing does nothing, so writes and toByteArray keep working after close.
     */
    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        // Decodes with the platform default charset, so the same bytes can give different text on
        // different devices.
        return new String(toByteArray(), Charset.defaultCharset());
    }
}
