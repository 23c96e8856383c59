// Stand-in for okhttp3.logging.HttpLoggingInterceptor at level HEADERS (the logging-interceptor artifact is not on the class path): logs each request's and reply's headers through OkHttp's platform logger, hiding the values of the headers passed to redactHeader; headersToRedact and redactHeader are the real interceptor's names.
package logging;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

public final class HeaderInterceptor implements Interceptor {
    public volatile Set<String> headersToRedact = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    public void redactHeader(String name) {
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        names.addAll(headersToRedact);
        names.add(name);
        headersToRedact = names;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        log("--> " + request.method() + " " + request.url(), request.headers());
        Response response = chain.proceed(request);
        // Unlike the library, the reply line carries no status message or elapsed time, and no END
        // lines are logged.
        log("<-- " + response.code() + " " + response.request().url(), response.headers());
        return response;
    }

    private void log(String line, okhttp3.Headers values) {
        Platform platform = Platform.get();
        platform.log(line, Platform.INFO, null);
        for (int i = 0; i < values.size(); i++) {
            String name = values.name(i);
            platform.log(name + ": " + (headersToRedact.contains(name) ? "██" : values.value(i)), Platform.INFO, null);
        }
    }
}
