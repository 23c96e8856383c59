// Stand-in for okio.BufferedSource (invented package name), handing on to the real one.
package source;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;

public final class DataSource implements Closeable {
    private final BufferedSource source;

    public DataSource(BufferedSource source) {
        this.source = source;
    }

    public int read(byte[] sink) throws IOException {
        return source.read(sink);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
