// Stand-in for the empty set of redacted headers that okhttp3.logging.HttpLoggingInterceptor starts with (invented package name).
package defaults;

import java.util.Collections;
import java.util.Set;

public final class Headers {
    public static final Set<String> defaultHeaders = Collections.emptySet();
}
