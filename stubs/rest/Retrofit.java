// Stand-in for retrofit2.Retrofit (its constructor is package-private): built from the parts the Java wiring assembles, it hands them to a real Retrofit.
package rest;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Call;
import okhttp3.HttpUrl;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class Retrofit {
    public final retrofit2.Retrofit retrofit;
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    /** Retrofit adds its built-in and platform factories itself, so only the app's own factories are handed on. */
    public Retrofit(Call.Factory callFactory, HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories) {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl);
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
        // Unlike Retrofit.create, which builds a new proxy on every call, this keeps one
        // implementation per interface and returns it again.
        return services.computeIfAbsent(type, retrofit::create);
    }
}
