// Stand-in for okhttp3.OkHttpClient (invented package name): made from a ClientBuilder, it hands every call to a real OkHttpClient.
package http;

import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClient implements Call.Factory {
    private final ClientBuilder settings;
    public final OkHttpClient client;

    public HttpClient(ClientBuilder settings) {
        this.settings = settings;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(settings.cookieJar)
                .readTimeout(settings.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(settings.writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(settings.connectTimeoutMillis, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : settings.interceptors) builder.addInterceptor(interceptor);
        this.client = builder.build();
    }

    /** A builder with this client's settings. */
    public ClientBuilder newBuilder() {
        ClientBuilder copy = new ClientBuilder();
        copy.cookieJar = settings.cookieJar;
        copy.readTimeoutMillis = settings.readTimeoutMillis;
        copy.writeTimeoutMillis = settings.writeTimeoutMillis;
        copy.connectTimeoutMillis = settings.connectTimeoutMillis;
        copy.interceptors.addAll(settings.interceptors);
        return copy;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
