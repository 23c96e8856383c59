// Stand-in for retrofit2.BuiltInFactories (invented package name): empty, since the real Retrofit adds the platform's default factories itself.
package rest;

import java.util.Collections;
import java.util.List;

public final class DefaultFactories {
    public List<Object> callAdapterFactories(CallbackExecutor executor) {
        return Collections.emptyList();
    }

    public List<Object> converterFactories() {
        return Collections.emptyList();
    }
}
