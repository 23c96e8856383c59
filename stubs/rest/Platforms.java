// Stand-in for retrofit2.Platform (invented package name): the real Retrofit picks the platform's callback executor and factories itself.
package rest;

public final class Platforms {
    public static final CallbackExecutor callbackExecutor = null;
    public static final DefaultFactories defaultFactories = new DefaultFactories();
}
