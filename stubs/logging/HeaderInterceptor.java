// Stand-in for okhttp3.logging.HttpLoggingInterceptor at level HEADERS (invented package name; the logging-interceptor artifact is not on the class path): logs each request's and reply's headers through OkHttp's platform logger, hiding the values of the headers passed to stripHeader.
package logging;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

public final class HeaderInterceptor implements Interceptor {
    public volatile Set<String> headers = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    public void stripHeader(String name) {
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        names.addAll(headers);
        names.add(name);
        headers = names;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        log("--> " + request.method() + " " + request.url(), request.headers());
        Response response = chain.proceed(request);
        log("<-- " + response.code() + " " + response.request().url(), response.headers());
        return response;
    }

    private void log(String line, okhttp3.Headers values) {
        Platform platform = Platform.get();
        platform.log(line, Platform.INFO, null);
        for (int i = 0; i < values.size(); i++) {
            String name = values.name(i);
            platform.log(name + ": " + (headers.contains(name) ? "██" : values.value(i)), Platform.INFO, null);
        }
    }
}
