// Stand-in for retrofit2.BuiltInFactories (package-private in Retrofit): empty, since the real Retrofit adds the platform's default factories itself.
package rest;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class BuiltInFactories {
    public List<Object> createDefaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List<Object> createDefaultConverterFactories() {
        return Collections.emptyList();
    }
}
