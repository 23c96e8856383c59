// Stand-in for okhttp3.OkHttpClient.Builder (invented package name): the settings the app's code sets, handed to a real builder by HttpClient.
package http;

import java.util.ArrayList;
import java.util.List;
import okhttp3.CookieJar;
import okhttp3.Interceptor;

public final class ClientBuilder {
    public CookieJar cookieJar = CookieJar.NO_COOKIES;
    public int readTimeoutMillis = 10_000;
    public int writeTimeoutMillis = 10_000;
    public int connectTimeoutMillis = 10_000;
    public final List<Interceptor> interceptors = new ArrayList<>();
}
