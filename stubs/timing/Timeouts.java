// Stand-in for okhttp3.internal.Util.checkDuration (invented package name): a timeout in milliseconds.
package timing;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

public final class Timeouts {
    public static int of(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
