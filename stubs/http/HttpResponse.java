// Stand-in for okhttp3.Response (invented package name), holding the real one.
package http;

import h3.E_2;
import java.io.Closeable;
import okhttp3.Response;

public final class HttpResponse implements Closeable {
    private final Response response;
    public final int code;
    public final String message;
    public final E_2 body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        this.body = response.body() == null ? null : new E_2(response.body());
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    /** Response.header(name) with no default. */
    public static String header(HttpResponse response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
