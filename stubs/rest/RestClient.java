// Stand-in for retrofit2.Retrofit (invented package name): built from the parts the Java wiring assembles, it hands them to a real Retrofit.
package rest;

import http.HttpClient;
import http.Url;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestClient {
    public final Retrofit retrofit;
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    /** Retrofit adds its built-in and platform factories itself, so only the app's own factories are handed on. */
    public RestClient(HttpClient client, Url baseUrl, List<?> converterFactories, List<?> callAdapterFactories) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(client).baseUrl(baseUrl.url);
        for (Object factory : converterFactories) {
            if (factory instanceof Converter.Factory) builder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callAdapterFactories) {
            if (factory instanceof CallAdapter.Factory) builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        retrofit = builder.build();
    }

    /** Retrofit's implementation of the service interface, made once per interface. */
    public Object service(Class<?> type) {
        return services.computeIfAbsent(type, retrofit::create);
    }
}
