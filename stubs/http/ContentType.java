// Stand-in for okhttp3.MediaType (invented package name): its type/subtype pattern.
package http;

import java.util.regex.Pattern;

public final class ContentType {
    public static final Pattern pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
