/*
 * Builds every object for the two components on demand. get() branches first on switchId (0 for
 * AppComponent bindings, any other value for ScreenComponent view models) and then on
 * providerIndex, casting component to the matching type. Each case pulls its dependencies from the
 * component's other providers, so one app-wide get() can build a whole chain. For example,
 * networkRepository builds api, retrofit, okHttpClient, the cookie jar and the database before
 * itself. AppComponent's DoubleCheck wrappers cache the app-wide results, while each view-model
 * call creates fresh field and workflow objects around those shared instances.
 */
package app.di;

import app.auth.AuthViewModel;
import app.guest.PassageViewModel;
import app.permission.PermissionViewModel;
import app.settings.SettingsViewModel;
import app.ble.BleRepositoryImpl;
import app.store.dao.LogAdapterHolder;
import app.store.dao.PassageAdapterHolder;
import app.store.dao.UserDao;
import app.download.FileDownloader;
import app.repository.net.NetRepositoryImpl;
import app.startup.StartupChecker;
import app.passage.PassageRepository;
import app.user.AuthUseCase;
import app.user.UserWorkflow;
import app.user.VerifiedUserFinder;
import app.user.UserFinder;
import app.maintenance.MaintenanceViewModel;
import app.update.UpdateViewModel;
import session.UserRepository;
import opening.BleUseCase;
import app.remote.Repositories;
import app.api.ApiService;
import app.network.GsonConverterFactory;
import app.network.PersistentCookieJar;
import app.storage.SettingsStorage;
import app.passages.PassageField;
import app.account.UserField;
import app.field.SettingsField;
import app.field.PreferenceField;
import app.downloads.DownloadField;
import viewmodel.GuestViewModel;
import app.main.MainViewModel;
import app.prefs.PreferenceStore;
import logging.HeaderInterceptor;
import app.datasource.RemoteUserStore;
import app.database.DatabaseFactory;

import rest.BuiltInConverters;
import rest.BuiltInFactories;
import rest.Platform;
import rest.Retrofit;
import rest.ServiceInvocationHandler;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import ru.lanvidex.guest.data.repository.db.AppDatabase;
import ru.lanvidex.guest.presentation.GuestApp;

public final class SwitchingProvider implements javax.inject.Provider {
    /**
     * Selects the branch in get(): AppComponent passes 0 and ScreenComponent passes 1. If the
     * value does not match the component's real type, the cast in get() throws ClassCastException.
     */
    public final int switchId;
    /**
     * This is read only inside get(), so the sibling providers it uses may be assigned after this
     * provider is created, which is what AppComponent's constructor does.
     */
    public final dagger.hilt.internal.GeneratedComponent component;
    /**
     * The case number within the chosen branch; a value with no case ends in AssertionError.
     */
    public final int providerIndex;

    public SwitchingProvider(dagger.hilt.internal.GeneratedComponent component, int providerIndex, int switchId) {
        this.switchId = switchId;
        this.component = component;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // switchId 0 serves the application-wide bindings, any other value the view-model bindings
        switch(switchId) {
            // In the app-wide branch each case stores its object in result and breaks to the
            // shared return below, and the DoubleCheck wrapper caches whatever comes back.
            case 0:
                Object result = null;
                switch(providerIndex) {
                    case 0:
                        // Every dependency is fetched through its provider, so this
                        // NetRepositoryImpl receives the same api, cookie jar and repositories as
                        // the other bindings.
                        AppComponent appComponent = (AppComponent) component;
                        GuestApp context = appComponent.appModule.application;
                        // checkNotNullFromProvides throws NullPointerException when the
                        // application is null, so a missing application fails here rather than
                        // inside NetRepositoryImpl.
                        Preconditions.checkNotNullFromProvides(context);
                        ApiService api = (ApiService) appComponent.api.get();
                        PersistentCookieJar jar = (PersistentCookieJar) appComponent.cookieJar.get();
                        PassageRepository db = (PassageRepository) appComponent.repository.get();
                        UserRepository users = (UserRepository) appComponent.userRepository.get();
                        result = new NetRepositoryImpl(context, api, jar, db, users);
                        break;

                    case 1:
                        // validates the service interface, then creates its dynamic proxy
                        AppComponent apiComponent = (AppComponent) component;
                        // The first fetch of retrofit builds the client and converter chain;
                        // because api is cached, the validation below runs only on the first
                        // get().
                        Retrofit retrofit = (Retrofit) apiComponent.retrofit.get();
                        Class service = ApiService.class;
                        // A class rather than an interface is rejected before the walk, because
                        // Proxy can only implement interfaces.
                        if (!service.isInterface()) throw new IllegalArgumentException("API declarations must be interfaces.");
                        // A breadth-first queue seeded with ApiService: each pass removes one
                        // interface, checks it and appends its super-interfaces, so the whole
                        // hierarchy is checked before the proxy is made.
                        ArrayDeque pending = new ArrayDeque(1);
                        pending.add(service);
                        while (true) {
                            if (!pending.isEmpty()) {
                                Class candidate = (Class) pending.removeFirst();
                                // Any generic interface fails the build. For example, a
                                // super-interface x.Paged<T> gives "Type parameters are
                                // unsupported on x.Paged which is an interface of
                                // app.api.ApiService"; for ApiService itself the suffix is left
                                // out.
                                if (candidate.getTypeParameters().length != 0) {
                                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                    message.append(candidate.getName());
                                    if (candidate != service) {
                                        message.append(" which is an interface of ");
                                        message.append(service.getName());
                                    }
                                    throw new IllegalArgumentException(message.toString());
                                }
                                // An interface reached by two paths is queued and checked twice;
                                // the walk still ends, because Java interface hierarchies cannot
                                // be cyclic.
                                Collections.addAll(pending, candidate.getInterfaces());
                            } else {
                                // Reached only when the queue is empty, so the proxy exists only
                                // after the whole hierarchy has passed. Every call on it goes to
                                // the handler, which holds the Retrofit.
                                Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new ServiceInvocationHandler(retrofit));
                                result = (ApiService) proxy;
                                // This break leaves only the while loop; the break after the loop
                                // leaves the providerIndex switch.
                                break;
                            }
                        }
                        break;

                    case 2:
                        // Both dependencies come from cached providers: the converter factory of
                        // case 3 and the HTTP client of case 5.
                        GsonConverterFactory factory = (GsonConverterFactory) ((AppComponent)component).gsonConverterFactory.get();
                        OkHttpClient client = (OkHttpClient) ((AppComponent)component).okHttpClient.get();
                        ArrayList converters = new ArrayList();
                        ArrayList adapters = new ArrayList();
                        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                        urlBuilder.parse$okhttp(null, app.network.Hosts.of("https://backend.example/"));
                        HttpUrl baseUrl = urlBuilder.build();
                        List segments = baseUrl.pathSegments();
                        if (!"".equals(segments.get(segments.size() - 1))) {
                            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                        }
                        converters.add(factory);
                        Executor executor = Platform.callbackExecutor;
                        BuiltInFactories platform = Platform.builtInFactories;
                        // No call adapters are registered here, so this list holds only the
                        // platform defaults created with the callback executor.
                        ArrayList allAdapters = new ArrayList(adapters);
                        List defaultAdapters = platform.createDefaultCallAdapterFactories(executor);
                        allAdapters.addAll(defaultAdapters);
                        List defaultConverters = platform.createDefaultConverterFactories();
                        int defaultConverterCount = defaultConverters.size();
                        // This is the exact size for the built-in converter, the one Gson factory
                        // and the platform defaults; for example, 1 + 1 + 2 = 4 if the platform
                        // supplies two.
                        int capacity = converters.size() + 1 + defaultConverterCount;
                        ArrayList allConverters = new ArrayList(capacity);
                        // The converters are stored in this order: the built-in converters, the
                        // Gson factory, then the platform defaults, and the read-only list passed
                        // to Retrofit keeps that order.
                        allConverters.add(new BuiltInConverters(0));
                        allConverters.addAll(converters);
                        allConverters.addAll(defaultConverters);
                        // Both lists are wrapped read-only, and the backing ArrayLists are not
                        // kept anywhere else, so no factory can be added to the built Retrofit
                        // later.
                        List converterList = Collections.unmodifiableList(allConverters);
                        List adapterList = Collections.unmodifiableList(allAdapters);
                        defaultAdapters.size();
                        // Retrofit receives the shared client, the checked base URL and both
                        // lists; api (case 1) then wraps this instance in its proxy handler.
                        result = new Retrofit(client, baseUrl, converterList, adapterList);
                        break;

                    case 3:
                        // The factory wraps the shared Gson from case 4, so bodies it converts use
                        // that instance's underscore naming.
                        com.google.gson.Gson gson = (com.google.gson.Gson) ((AppComponent)component).gson.get();
                        MediaType.get("application/x-www-form-urlencoded; charset=utf-8");
                        result = new GsonConverterFactory(gson);
                        break;

                    case 4:
                        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                        // Java field names map to lower-case, underscore-separated JSON keys; for
                        // example, a field userName is read and written as "user_name".
                        builder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                        result = builder.create();
                        break;

                    case 5:
                        // The interceptor (case 6) and cookie jar (case 7) are the cached
                        // instances, so this client and NetRepositoryImpl hold the same jar.
                        HeaderInterceptor hi = (HeaderInterceptor) ((AppComponent)component).headerInterceptor.get();
                        PersistentCookieJar cj = (PersistentCookieJar) ((AppComponent)component).cookieJar.get();
                        OkHttpClient.Builder ww = new OkHttpClient.Builder();
                        ww.cookieJar(cj);
                        TimeUnit unit = TimeUnit.SECONDS;
                        // Reads may wait up to 40 seconds, and writes and connection setup up to
                        // 15 seconds each; all three are counted in the unit chosen above.
                        ww.readTimeout(40L, unit);
                        ww.writeTimeout(15L, unit);
                        ww.connectTimeout(15L, unit);
                        // Added as an application interceptor, it sees every call made with this
                        // client, including those from the Retrofit instance of case 2 and any
                        // that FileDownloader makes with it.
                        ww.interceptors().add(hi);
                        result = new OkHttpClient(ww);
                        break;

                    case 6:
                        // Built once and then cached, this is the one interceptor that case 5 adds
                        // to the shared OkHttpClient.
                        HeaderInterceptor loggingInterceptor = new HeaderInterceptor();
                        loggingInterceptor.headersToRedact = Collections.emptySet();
                        // Both the request header Cookie and the response header Set-Cookie are
                        // passed to redactHeader.
                        loggingInterceptor.redactHeader("Cookie");
                        loggingInterceptor.redactHeader("Set-Cookie");
                        result = loggingInterceptor;
                        break;

                    case 7:
                        // The jar is built from the application object and is shared by
                        // okHttpClient (case 5) and networkRepository (case 0).
                        AppComponent jarComponent = (AppComponent) component;
                        GuestApp jarApp = jarComponent.appModule.application;
                        Preconditions.checkNotNullFromProvides(jarApp);
                        result = new PersistentCookieJar(jarApp);
                        break;

                    case 8:
                        // The three DAOs (cases 9, 11 and 12) all come from the single database
                        // built in case 10.
                        LogAdapterHolder logs = (LogAdapterHolder) ((AppComponent)component).logDao.get();
                        PassageAdapterHolder passages = (PassageAdapterHolder) ((AppComponent)component).passageDao.get();
                        UserDao userStore = (UserDao) ((AppComponent)component).userDao.get();
                        result = new PassageRepository(logs, passages, userStore);
                        break;

                    case 9:
                        // appDatabase is cached, so the log, passage and user DAOs are all read
                        // from the same AppDatabase.
                        Object logDatabase = ((AppComponent)component).appDatabase.get();
                        Object logDao = ((AppDatabase)logDatabase).getLogDao();
                        // A null DAO throws NullPointerException here rather than being returned
                        // and cached.
                        Preconditions.checkNotNullFromProvides(logDao);
                        result = logDao;
                        break;

                    case 10:
                        AppComponent dbComponent = (AppComponent) component;
                        modules.ApplicationContextModule dbModule = dbComponent.appModule;
                        // checkNotNullFromProvides returns its argument, so ctx is the application
                        // once it is known not to be null.
                        Context ctx = Preconditions.checkNotNullFromProvides(dbModule.application);
                        Preconditions.checkNotNullFromProvides(ctx);
                        // The Companion object is the monitor for the lock below.
                        DatabaseFactory lock = AppDatabase.Companion;
                        Context appContext = ctx.getApplicationContext();
                        // double-checked lazy creation of the database singleton
                        AppDatabase database = AppDatabase.instance;
                        // AppDatabase.instance is static, so it outlives this component: a second
                        // AppComponent reaching this case would find it set and return the
                        // existing database.
                        if (database == null) {
                            synchronized (lock) {
                                database = AppDatabase.instance;
                                // This check is repeated under the lock: if two threads both saw
                                // null above, only the first to enter builds the database, and the
                                // second finds the stored instance.
                                if (database == null) {
                                    AppDatabase created = DatabaseFactory.build(appContext);
                                    database = created;
                                    AppDatabase.instance = created;
                                }
                            }
                        }
                        result = database;
                        break;

                    case 11:
                        Object passDatabase = ((AppComponent)component).appDatabase.get();
                        // Same pattern as case 9: the passage DAO comes from the cached database
                        // and is null-checked before it is returned.
                        Object passDao = ((AppDatabase)passDatabase).getPassDao();
                        Preconditions.checkNotNullFromProvides(passDao);
                        result = passDao;
                        break;

                    case 12:
                        Object userDatabase = ((AppComponent)component).appDatabase.get();
                        Object userDao = ((AppDatabase)userDatabase).getUserDao();
                        Preconditions.checkNotNullFromProvides(userDao);
                        result = userDao;
                        break;

                    case 13:
                        // This reuses the user and passage DAO instances that repository (case 8)
                        // also holds.
                        UserDao userDaoForUsers = (UserDao) ((AppComponent)component).userDao.get();
                        PassageAdapterHolder passagesForUsers = (PassageAdapterHolder) ((AppComponent)component).passageDao.get();
                        // localDataSource is built by case 14 from the application;
                        // PreferenceStore (case 16) reads the same instance.
                        RemoteUserStore ds = (RemoteUserStore) ((AppComponent)component).localDataSource.get();
                        result = new UserRepository(userDaoForUsers, passagesForUsers, ds);
                        break;

                    case 14:
                        AppComponent localComp = (AppComponent) component;
                        GuestApp storeApp = localComp.appModule.application;
                        Preconditions.checkNotNullFromProvides(storeApp);
                        result = new RemoteUserStore(storeApp);
                        break;

                    case 15:
                        // Building the StartupChecker fetches repository, preferenceStore,
                        // networkRepository and userRepository, so its first get() can build most
                        // of the graph, including the HTTP stack and the database.
                        AppComponent localComp2 = (AppComponent) component;
                        GuestApp app = localComp2.appModule.application;
                        Preconditions.checkNotNullFromProvides(app);
                        PassageRepository db2 = (PassageRepository) localComp2.repository.get();
                        PreferenceStore st = (PreferenceStore) localComp2.preferenceStore.get();
                        NetRepositoryImpl net = (NetRepositoryImpl) localComp2.networkRepository.get();
                        UserRepository users2 = (UserRepository) localComp2.userRepository.get();
                        result = new StartupChecker(app, db2, st, net, users2);
                        break;

                    case 16:
                        AppComponent localComp3 = (AppComponent) component;
                        RemoteUserStore storeSource = (RemoteUserStore) localComp3.localDataSource.get();
                        // The application is only null-checked here; the PreferenceStore is
                        // created without it.
                        Preconditions.checkNotNullFromProvides(localComp3.appModule.application);
                        // result is assigned before the fields are set, which does no harm because
                        // it is returned only after the switch ends.
                        PreferenceStore preferenceStore = new PreferenceStore();
                        result = preferenceStore;
                        preferenceStore.dataSource = storeSource;
                        // This is a separate Gson with default settings, not the shared one from
                        // case 4, so this store keeps field names as written; for example,
                        // userName stays "userName".
                        preferenceStore.gson = new com.google.gson.GsonBuilder().create();
                        break;

                    case 17:
                        AppComponent localComp4 = (AppComponent) component;
                        GuestApp appCtx = localComp4.appModule.application;
                        Preconditions.checkNotNullFromProvides(appCtx);
                        // All four dependencies are cached app-wide objects, and the settings
                        // argument is the same StartupChecker that case 15 caches.
                        PassageRepository repo = (PassageRepository) localComp4.repository.get();
                        // startupChecker is bound to case 15, which returns a StartupChecker. That
                        // type must stay assignable to SettingsStorage or this cast fails.
                        SettingsStorage settings = (SettingsStorage) localComp4.startupChecker.get();
                        NetRepositoryImpl net3 = (NetRepositoryImpl) localComp4.networkRepository.get();
                        // The object built here is served through the bleRepository binding.
                        result = new BleRepositoryImpl(appCtx, repo, (app.startup.StartupChecker) settings, net3);
                        break;

                    default:
                        // Any providerIndex without a case, for example 19, throws with the index
                        // as its message. Placing this default before case 18 does not stop case
                        // 18 from matching.
                        throw new AssertionError(providerIndex);

                    case 18:
                        AppComponent localComp5 = (AppComponent) component;
                        GuestApp ap5 = localComp5.appModule.application;
                        Preconditions.checkNotNullFromProvides(ap5);
                        // Downloads use the shared OkHttpClient, so they run with the same cookie
                        // jar, interceptor and timeouts as the API calls.
                        OkHttpClient http = (OkHttpClient) localComp5.okHttpClient.get();
                        PassageRepository db5 = (PassageRepository) localComp5.repository.get();
                        result = new FileDownloader(ap5, http, db5);
                        break;

                }
                return result;

            default:
                // ScreenComponent passes switchId 1. If an AppComponent reached this branch, the
                // cast would throw ClassCastException.
                ScreenComponent screenComp = (ScreenComponent) component;
                int idx = providerIndex;
                Object viewModel = null;
                switch (idx) {
                    case 0:
                        // Each networkRepository.get() and userRepository.get() below returns the
                        // same cached object, so authNet through authNet7 are one
                        // NetRepositoryImpl; only the wrapper objects are new on each call.
                        AppComponent authComponent = screenComp.appComponent;
                        NetRepositoryImpl authNet = (NetRepositoryImpl) authComponent.networkRepository.get();
                        UserRepository authUsers = (UserRepository) authComponent.userRepository.get();
                        UserFinder userFinder = new UserFinder(authNet, authUsers);
                        NetRepositoryImpl authNet2 = (NetRepositoryImpl) authComponent.networkRepository.get();
                        // UserWorkflow takes an integer variant and gets its repository assigned
                        // afterwards; the workflows built here (variants 1, 4, 6 and 5) differ
                        // only by that integer.
                        UserWorkflow workflow1 = new UserWorkflow(1);
                        workflow1.repository = authNet2;
                        UserRepository authUsers2 = (UserRepository) authComponent.userRepository.get();
                        UserField userField0 = new UserField(authUsers2, 0, (SettingsStorage) authComponent.startupChecker.get());
                        UserRepository authUsers3 = (UserRepository) authComponent.userRepository.get();
                        UserField userField1 = new UserField(authUsers3, 1);
                        NetRepositoryImpl authNet3 = (NetRepositoryImpl) authComponent.networkRepository.get();
                        UserWorkflow workflow4 = new UserWorkflow(4);
                        workflow4.repository = authNet3;
                        NetRepositoryImpl authNet4 = (NetRepositoryImpl) authComponent.networkRepository.get();
                        UserRepository authUsers4 = (UserRepository) authComponent.userRepository.get();
                        VerifiedUserFinder verifiedFinder = new VerifiedUserFinder(authNet4, authUsers4);
                        NetRepositoryImpl authNet5 = (NetRepositoryImpl) authComponent.networkRepository.get();
                        UserWorkflow workflow6 = new UserWorkflow(6);
                        workflow6.repository = authNet5;
                        SettingsStorage authSettings = (SettingsStorage) authComponent.startupChecker.get();
                        SettingsField authSettingsField = new SettingsField(authSettings);
                        NetRepositoryImpl authNet6 = (NetRepositoryImpl) authComponent.networkRepository.get();
                        UserWorkflow workflow5 = new UserWorkflow(5);
                        workflow5.repository = authNet6;
                        NetRepositoryImpl authNet7 = (NetRepositoryImpl) authComponent.networkRepository.get();
                        UserRepository authUsers5 = (UserRepository) authComponent.userRepository.get();
                        AuthUseCase authUseCase = new AuthUseCase(authNet7, authUsers5, 1);
                        // The arguments follow the constructor's order, not the build order above:
                        // verifiedFinder comes first and userFinder sixth.
                        viewModel = new AuthViewModel(verifiedFinder, workflow1, userField0, userField1, workflow4, userFinder, workflow6, authSettingsField, workflow5, authUseCase);
                        break;

                    default:
                        // Any index outside 0 to 7 throws AssertionError; for example, a ninth
                        // ScreenComponent provider added without a case here would fail.
                        throw new AssertionError(idx);

                    case 1:
                        // PassageViewModel combines the cached startupChecker, networkRepository,
                        // repository and bleRepository with wrappers made fresh for this call.
                        SettingsStorage sync6 = (SettingsStorage) screenComp.appComponent.startupChecker.get();
                        SettingsField sf2 = new SettingsField(sync6);
                        NetRepositoryImpl net5 = (NetRepositoryImpl) screenComp.appComponent.networkRepository.get();
                        UserWorkflow wf3 = new UserWorkflow(2);
                        wf3.repository = net5;
                        NetRepositoryImpl net6 = (NetRepositoryImpl) screenComp.appComponent.networkRepository.get();
                        UserWorkflow wf4 = new UserWorkflow(3);
                        wf4.repository = net6;
                        PassageRepository repo8 = (PassageRepository) screenComp.appComponent.repository.get();
                        // PassageField is built in two ways here: twice with a variant (0, then 2)
                        // and a source assigned afterwards, and once directly from the repository.
                        PassageField pf3 = new PassageField(0);
                        pf3.source = repo8;
                        PassageRepository repo9 = (PassageRepository) screenComp.appComponent.repository.get();
                        PassageField pf4 = new PassageField(2);
                        pf4.source = repo9;
                        PassageRepository repo10 = (PassageRepository) screenComp.appComponent.repository.get();
                        PassageField pf5 = new PassageField(repo10);
                        BleRepositoryImpl ble6 = (BleRepositoryImpl) screenComp.appComponent.bleRepository.get();
                        BleUseCase pst5 = new BleUseCase(1);
                        pst5.owner = ble6;
                        BleRepositoryImpl ble7 = (BleRepositoryImpl) screenComp.appComponent.bleRepository.get();
                        BleUseCase pst6 = new BleUseCase(4);
                        pst6.owner = ble7;
                        BleRepositoryImpl ble8 = (BleRepositoryImpl) screenComp.appComponent.bleRepository.get();
                        BleUseCase pst7 = new BleUseCase(2);
                        pst7.owner = ble8;
                        BleRepositoryImpl ble9 = (BleRepositoryImpl) screenComp.appComponent.bleRepository.get();
                        BleUseCase pst8 = new BleUseCase(0);
                        pst8.owner = ble9;
                        // buildRepositories creates a new Repositories on every call, so this view-model
                        // does not share one with SettingsViewModel.
                        Repositories api4 = ScreenComponent.buildRepositories(screenComp);
                        BleRepositoryImpl ble10 = (BleRepositoryImpl) screenComp.appComponent.bleRepository.get();
                        BleUseCase pst9 = new BleUseCase(3);
                        pst9.owner = ble10;
                        // Twelve positional arguments in the constructor's order; the five
                        // BleUseCase instances differ only by the integer they were built
                        // with.
                        viewModel = new PassageViewModel(sf2, wf3, wf4, pf3, pf4, pf5, pst5, pst6, pst7, pst8, api4, pst9);
                        break;

                    case 2:
                        SettingsStorage sync5 = (SettingsStorage) screenComp.appComponent.startupChecker.get();
                        SettingsField sf1 = new SettingsField(sync5);
                        viewModel = new PermissionViewModel(sf1);
                        break;

                    case 3:
                        PreferenceStore pref6 = (PreferenceStore) screenComp.appComponent.preferenceStore.get();
                        // Two PreferenceField variants, 1 and then 0, read the same cached
                        // PreferenceStore, and the constructor receives them in that order.
                        PreferenceField prefF = new PreferenceField(1);
                        prefF.source = pref6;

                        NetRepositoryImpl net7 = (NetRepositoryImpl) screenComp.appComponent.networkRepository.get();
                        UserRepository users7 = (UserRepository) screenComp.appComponent.userRepository.get();
                        AuthUseCase auth6 = new AuthUseCase(net7, users7, 0);

                        PreferenceStore pref7 = (PreferenceStore) screenComp.appComponent.preferenceStore.get();
                        PreferenceField prefF2 = new PreferenceField(0);
                        prefF2.source = pref7;

                        Repositories api5 = ScreenComponent.buildRepositories(screenComp);

                        // The three SettingsField variants are built as 1, 3 and 2 and are passed
                        // in that order as sf5, sf6 and sf7.
                        SettingsStorage sync9 = (SettingsStorage) screenComp.appComponent.startupChecker.get();
                        SettingsField sf5 = new SettingsField(1);
                        sf5.source = sync9;
                        SettingsStorage sync10 = (SettingsStorage) screenComp.appComponent.startupChecker.get();
                        SettingsField sf6 = new SettingsField(3);
                        sf6.source = sync10;
                        SettingsStorage sync11 = (SettingsStorage) screenComp.appComponent.startupChecker.get();
                        SettingsField sf7 = new SettingsField(2);
                        sf7.source = sync11;

                        SettingsViewModel settingsViewModel = new SettingsViewModel(prefF, prefF2, auth6, api5, sf5, sf6, sf7);
                        viewModel = settingsViewModel;
                        break;

                    case 4:
                        // This is variant 1 of PreferenceField, the same variant that
                        // SettingsViewModel receives first.
                        PreferenceStore pref4 = (PreferenceStore) screenComp.appComponent.preferenceStore.get();
                        PreferenceField pf0 = new PreferenceField(1);
                        pf0.source = pref4;
                        PreferenceField pf2 = pf0;

                        NetRepositoryImpl net2 = (NetRepositoryImpl) screenComp.appComponent.networkRepository.get();
                        // Variant 0 of UserWorkflow is built only in this case.
                        UserWorkflow wf1 = new UserWorkflow(0);
                        wf1.repository = net2;

                        // Both collaborators are built fresh for this call, so each GuestViewModel
                        // gets its own field and workflow.
                        GuestViewModel guestViewModel = new GuestViewModel(pf2, wf1);
                        viewModel = guestViewModel;
                        break;

                    case 5:
                        SettingsStorage sync2 = (SettingsStorage) screenComp.appComponent.startupChecker.get();
                        // SettingsField variant 0 over the cached startupChecker is the only
                        // dependency MainViewModel receives.
                        SettingsField settingsField = new SettingsField(0);
                        settingsField.source = sync2;
                        SettingsField sf0 = settingsField;

                        MainViewModel mainViewModel = new MainViewModel(sf0);
                        viewModel = mainViewModel;
                        break;

                    case 6:
                        SettingsStorage sync3 = (SettingsStorage) screenComp.appComponent.startupChecker.get();
                        SettingsField sf21 = new SettingsField(1);
                        sf21.source = sync3;
                        SettingsField ddF = sf21;

                        SettingsStorage sync4 = (SettingsStorage) screenComp.appComponent.startupChecker.get();
                        SettingsField ldfVal = new SettingsField(3);
                        ldfVal.source = sync4;
                        SettingsField ldfFinal = ldfVal;

                        // The first argument is the variant built with 1 and the second the one
                        // built with 3; both read the same startupChecker binding.
                        MaintenanceViewModel maintenanceViewModel = new MaintenanceViewModel(ddF, ldfFinal);
                        viewModel = maintenanceViewModel;
                        break;

                    case 7:
                        AppComponent appComponent = screenComp.appComponent;
                        // fileDownloader is cached, so this call and the two later ones return the
                        // same FileDownloader from case 18.
                        FileDownloader dlRepoScreen = (FileDownloader) appComponent.fileDownloader.get();
                        // Three DownloadField instances read the same fileDownloader binding
                        // (case 18) but differ in how they were built. The holder takes them
                        // positionally.
                        DownloadField df3 = new DownloadField(dlRepoScreen);

                        FileDownloader dlRepoScreen2 = (FileDownloader) appComponent.fileDownloader.get();
                        DownloadField df4 = new DownloadField(1);
                        df4.source = dlRepoScreen2;

                        PreferenceStore pSource = (PreferenceStore) appComponent.preferenceStore.get();
                        // These preference fields use the two-argument constructor with variants 2
                        // and 3, instead of assigning source after construction as the other cases
                        // do.
                        PreferenceField prefF3 = new PreferenceField(pSource, 2);

                        PreferenceStore pSource2 = (PreferenceStore) appComponent.preferenceStore.get();
                        PreferenceField prefF4 = new PreferenceField(pSource2, 3);

                        FileDownloader dlRepoScreen3 = (FileDownloader) appComponent.fileDownloader.get();
                        DownloadField df5 = new DownloadField(0);
                        df5.source = dlRepoScreen3;

                        // The arguments in order: df3 (built from the downloader), df4 (variant
                        // 1), the two preference fields, then df5 (variant 0).
                        UpdateViewModel updateViewModel = new UpdateViewModel(df3, df4, prefF3, prefF4, df5);
                        viewModel = updateViewModel;
                        break;

                }
                // The result is not cached: each call returns a new view model, which the Hilt
                // factory reaches through the name paired with this provider in VIEW_MODEL_NAMES.
                return viewModel;

        }
    }
}
