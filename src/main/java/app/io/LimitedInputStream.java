package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Input stream that counts the bytes read and stops at a limit; a negative limit means no limit. */
public class LimitedInputStream extends FilterInputStream {
    public static final int DEFAULT_COUNT;
    /**
     * Value of bytesRead at the last mark(). reset() restores it so the limit count rewinds
     * together with the stream.
     */
    public long markPosition;
    public long bytesRead = 0;
    public final long limit;
    public boolean closeWrapped;

    static {
        DEFAULT_COUNT = 0;
    }

    public LimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        this.limit = limit;
        // Defaults to true, so close() also closes the wrapped stream.
        this.closeWrapped = true;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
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
        long j = this.limit;
        // A negative limit never counts as reached. A limit of 0 counts as reached before any
        // read.
        return j >= 0 && getBytesRead() >= j;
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
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (isLimitReached()) {
            getBytesRead();
            return -1;
        }
        long j = i2;
        long j2 = this.limit;
        // Caps the request at the bytes left before the limit. For example, with limit 100 and 90
        // bytes read, a request for 50 reads at most 10. The cast is in range because the result
        // never exceeds i2.
        int iMin = (int) (j2 >= 0 ? Math.min(j, j2 - getBytesRead()) : j);
        return readBytesCounted(bArr, i, iMin);
    }

    public final int readBytesCounted(byte[] bArr, int i, int i2) throws IOException {
        // The read itself runs outside the lock. Only the counter update is synchronized.
        int read = this.in.read(bArr, i, i2);
        synchronized (this) {
            if (read != -1) {
                this.bytesRead += read;
            }
        }
        return read;
    }

    public final int readCounted() throws IOException {
        int read = this.in.read();
        // A byte read counts as one. End of stream (-1) adds nothing.
        int i = read != -1 ? 1 : -1;
        synchronized (this) {
            if (i != -1) {
                this.bytesRead += i;
            }
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        this.in.mark(i);
        this.markPosition = this.bytesRead;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return this.in.markSupported();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        this.in.reset();
        this.bytesRead = this.markPosition;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized long skip(long j) throws IOException {
        long j2 = this.limit;
        long jMin = j;
        if (j2 >= 0) {
            // Like read, skip is capped at the remaining bytes. The count then grows by the number
            // of bytes the wrapped stream actually skipped.
            jMin = Math.min(j, j2 - getBytesRead());
        }
        long jSkip = this.in.skip(jMin);
        this.bytesRead += jSkip;
        return jSkip;
    }

    @Override
    public final String toString() {
        return this.in.toString();
    }
}
