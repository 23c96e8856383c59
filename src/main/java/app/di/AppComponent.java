/*
 * Builds and holds the application-wide object graph. Each binding is a lazy provider: on the
 * first get() it asks SwitchingProvider to build the object from this component and an index, and
 * DoubleCheck then returns that same object on every later call. The constructor only creates the
 * providers and builds nothing, so the order of the assignments below does not decide what is
 * built first. Building starts with whichever get() runs first, and that case pulls its
 * dependencies through the other fields. Every case reads appModule or sibling fields, so the
 * component must be fully constructed before any get().
 */
package app.di;

/**
 * Holds one provider per application-wide binding. Each provider is a SwitchingProvider with
 * switchId 0, wrapped by dagger.internal.DoubleCheck.provider.
 */
public final class AppComponent implements dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent, ApplicationInjector {
    public final AppComponent self = this;

    /**
     * Several SwitchingProvider cases take the application object from here and pass it to
     * checkNotNullFromProvides before using it.
     */
    public final modules.ApplicationContextModule appModule;

    /**
     * The network bindings form a chain: api (index 1) needs retrofit (2), and retrofit needs the
     * converter factory (3, built on gson 4) and okHttpClient (5, built on headerInterceptor 6 and
     * cookieJar 7).
     */
    public final javax.inject.Provider gson;
    public final javax.inject.Provider gsonConverterFactory;
    public final javax.inject.Provider headerInterceptor;
    public final javax.inject.Provider cookieJar;
    public final javax.inject.Provider okHttpClient;
    public final javax.inject.Provider retrofit;
    public final javax.inject.Provider api;

    /**
     * Each DAO index (9, 11, 12) calls appDatabase (10) and reads its DAO from it, so all of them
     * share one database; repository (8) combines the three.
     */
    public final javax.inject.Provider appDatabase;
    public final javax.inject.Provider logDao;
    public final javax.inject.Provider passageDao;
    public final javax.inject.Provider userDao;

    public final javax.inject.Provider repository;
    public final javax.inject.Provider localDataSource;
    public final javax.inject.Provider userRepository;
    public final javax.inject.Provider networkRepository;
    public final javax.inject.Provider preferenceStore;
    public final javax.inject.Provider startupChecker;
    public final javax.inject.Provider bleRepository;
    public final javax.inject.Provider fileDownloader;

    public AppComponent(modules.ApplicationContextModule appModule) {
        this.appModule = appModule;
        // Each field must stay paired with its index, because the index is the case
        // SwitchingProvider runs. For example, networkRepository is index 0, and that case reads
        // api, cookieJar, repository and userRepository.
        gson = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 4, 0));
        gsonConverterFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 3, 0));
        headerInterceptor = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 6, 0));
        cookieJar = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 7, 0));
        okHttpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 5, 0));
        retrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
        api = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 1, 0));
        appDatabase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 10, 0));
        logDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 9, 0));
        passageDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 11, 0));
        userDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 12, 0));
        repository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 8, 0));
        localDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 14, 0));
        userRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 13, 0));
        networkRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 0, 0));
        preferenceStore = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 16, 0));
        startupChecker = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 15, 0));
        bleRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 17, 0));
        fileDownloader = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 18, 0));
    }
}
