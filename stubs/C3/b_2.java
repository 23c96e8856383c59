// Stand-in for org.apache.commons.io.IOUtils (minified name; commons-io is not in the build).
package C3;

public final class b_2 {
    private b_2() {
    }

    // EMPTY_BYTE_ARRAY
    public static final byte[] a = new byte[0];
}
