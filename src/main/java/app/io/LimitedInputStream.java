/*
 * Wraps an input stream, counting every byte read or skipped and refusing to go past the limit.
 * read, skip and available check isLimitReached first and then hand off to the wrapped stream,
 * with reads capped to the bytes left. The running count lives in bytesRead, which is updated
 * under this object's monitor. mark saves the count in markPosition and reset restores it, so the
 * count follows the wrapped stream back to the mark. close reaches the wrapped stream only while
 * closeWrapped is set.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Input stream that counts the bytes read and stops at a limit; a negative limit means no limit. */
public class LimitedInputStream extends FilterInputStream {
    public static final int DEFAULT_COUNT;
    /**
     * Value of bytesRead saved by mark and put back by reset; zero until mark is called.
     */
    public long markPosition;
    public long bytesRead = 0;
    public final long limit;
    /**
     * Set true by the constructor; when false, close leaves the wrapped stream open.
     */
    public boolean closeWrapped;

    static {
        DEFAULT_COUNT = 0;
    }

    public LimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        this.limit = limit;
        this.closeWrapped = true;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        // Once the limit is reached this reports 0; before that it returns the wrapped stream's
        // own figure, not capped to the bytes left.
        if (isLimitReached()) {
            getBytesRead();
            return 0;
        }
        return this.in.available();
    }

    public final synchronized long getBytesRead() {
        return this.bytesRead;
    }

    public final boolean isLimitReached() {
        long limit = this.limit;
        // A negative limit is never reached. A limit of 0 is reached before any read, so every
        // read returns -1 at once.
        return limit >= 0 && getBytesRead() >= limit;
    }

    @Override // java.io.FilterInputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        if (this.closeWrapped) {
            this.in.close();
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (isLimitReached()) {
            getBytesRead();
            return -1;
        }
        return readCounted();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        // Delegates to the ranged read over the whole buffer, so the same cap applies; a null
        // buffer throws NullPointerException here.
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (isLimitReached()) {
            getBytesRead();
            return -1;
        }
        long requested = length;
        long limit = this.limit;
        // Caps the request at the bytes left before the limit. For example, with limit 100 and 90
        // bytes read, a request for 50 reads at most 10. The cast is in range because the result
        // never exceeds length.
        int capped = (int) (limit >= 0 ? Math.min(requested, limit - getBytesRead()) : requested);
        return readBytesCounted(buffer, offset, capped);
    }

    /**
     * Reads from the wrapped stream outside the lock, then adds the count under it. End of stream
     * (-1) adds nothing, and a read of 0 bytes leaves the count unchanged.
     */
    public final int readBytesCounted(byte[] buffer, int offset, int length) throws IOException {
        int read = this.in.read(buffer, offset, length);
        synchronized (this) {
            if (read != -1) {
                this.bytesRead += read;
            }
        }
        return read;
    }

    public final int readCounted() throws IOException {
        int read = this.in.read();
        // Maps a data byte to a count of 1; a returned -1 means end of stream and is not counted.
        int counted = read != -1 ? 1 : -1;
        synchronized (this) {
            if (counted != -1) {
                this.bytesRead += counted;
            }
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        // Saving the count alongside the wrapped mark lets reset rewind both together.
        this.markPosition = this.bytesRead;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return this.in.markSupported();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        // The wrapped reset runs first, so if it throws, the count is left as it was.
        this.in.reset();
        this.bytesRead = this.markPosition;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized long skip(long count) throws IOException {
        long limit = this.limit;
        long capped = count;
        if (limit >= 0) {
            // With limit 10 and 8 bytes read, a skip of 100 becomes 2. Once the limit is reached
            // the cap is 0 and nothing is skipped.
            capped = Math.min(count, limit - getBytesRead());
        }
        long skipped = this.in.skip(capped);
        // Adds what the wrapped stream actually skipped, which may be less than requested.
        this.bytesRead += skipped;
        return skipped;
    }

    @Override
    public final String toString() {
        return this.in.toString();
    }
}
