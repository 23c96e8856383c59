// Stand-in for retrofit2.Platform (package-private in Retrofit): the real Retrofit picks the platform's callback executor and factories itself.
package rest;

import java.util.concurrent.Executor;

public final class Platform {
    public static final Executor callbackExecutor = null;
    public static final BuiltInFactories builtInFactories = new BuiltInFactories();
}
