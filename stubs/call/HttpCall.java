// Stand-in for okhttp3.internal.connection.RealCall (invented package name): a call of the client's real OkHttpClient.
package call;

import B0.b_2;
import http.HttpClient;
import http.HttpResponse;
import java.io.IOException;

public final class HttpCall {
    private final HttpClient client;
    private final b_2 request;

    public HttpCall(HttpClient client, b_2 request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(client.newCall(request.request).execute());
    }
}
