package app.di;

/**
 * Holds one provider per application-wide binding. Each provider is a SwitchingProvider with
 * switchId 0, wrapped by inject.DoubleCheck.provider.
 */
public final class AppComponent implements singleton.ApplicationEntryPoint, generated.GeneratedComponent, ApplicationInjector {
    public final AppComponent self = this;

    public final modules.AppModule appModule;

    public final inject.Provider gson;
    public final inject.Provider gsonConverterFactory;
    public final inject.Provider headerInterceptor;
    public final inject.Provider cookieJar;
    public final inject.Provider okHttpClient;
    public final inject.Provider retrofit;
    public final inject.Provider api;

    public final inject.Provider appDatabase;
    public final inject.Provider logDao;
    public final inject.Provider passageDao;
    public final inject.Provider userDao;

    public final inject.Provider repository;
    public final inject.Provider localDataSource;
    public final inject.Provider userRepository;
    public final inject.Provider networkRepository;
    public final inject.Provider preferenceStore;
    public final inject.Provider syncRepository;
    public final inject.Provider settingsRepository;
    public final inject.Provider remoteRepository;

    /**
     * Providers are only created here and get() is never called, so every field is assigned before
     * any provider reads another. That is why the order of these lines does not matter.
     */
    public AppComponent(modules.AppModule appModule) {
        this.appModule = appModule;
        // The second argument must match the case in SwitchingProvider's first switch, for example
        // 0 for networkRepository and 1 for api. A wrong number yields the wrong object and a
        // ClassCastException where it is cast, or an AssertionError for an index outside 0 to 18.
        gson = inject.DoubleCheck.provider(new SwitchingProvider(this, 4, 0));
        gsonConverterFactory = inject.DoubleCheck.provider(new SwitchingProvider(this, 3, 0));
        headerInterceptor = inject.DoubleCheck.provider(new SwitchingProvider(this, 6, 0));
        cookieJar = inject.DoubleCheck.provider(new SwitchingProvider(this, 7, 0));
        okHttpClient = inject.DoubleCheck.provider(new SwitchingProvider(this, 5, 0));
        retrofit = inject.DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
        api = inject.DoubleCheck.provider(new SwitchingProvider(this, 1, 0));
        appDatabase = inject.DoubleCheck.provider(new SwitchingProvider(this, 10, 0));
        logDao = inject.DoubleCheck.provider(new SwitchingProvider(this, 9, 0));
        passageDao = inject.DoubleCheck.provider(new SwitchingProvider(this, 11, 0));
        userDao = inject.DoubleCheck.provider(new SwitchingProvider(this, 12, 0));
        repository = inject.DoubleCheck.provider(new SwitchingProvider(this, 8, 0));
        localDataSource = inject.DoubleCheck.provider(new SwitchingProvider(this, 14, 0));
        userRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 13, 0));
        networkRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 0, 0));
        preferenceStore = inject.DoubleCheck.provider(new SwitchingProvider(this, 16, 0));
        syncRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 15, 0));
        settingsRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 17, 0));
        remoteRepository = inject.DoubleCheck.provider(new SwitchingProvider(this, 18, 0));
    }
}
