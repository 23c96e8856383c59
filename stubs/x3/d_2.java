// Stand-in for the zip archive reader that pass files are read with (minified name; its library is not known), handing on to java.util.zip.ZipInputStream.
package x3;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class d_2 extends ZipInputStream {
    public d_2(InputStream in) {
        super(in);
    }

    /** The next entry, or null at the end of the archive. */
    public Entry h() throws IOException {
        ZipEntry entry = getNextEntry();
        return entry == null ? null : new Entry(entry.getName());
    }

    public static final class Entry {
        /** The entry's name. */
        public final String a;

        Entry(String name) {
            this.a = name;
        }
    }
}
