// Stand-in for org.apache.commons.io.IOUtils (commons-io is not in the build): EMPTY_BYTE_ARRAY.
package commonsio;

public final class IOUtils {
    private IOUtils() {
    }

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
