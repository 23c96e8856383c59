package app.di;

import app.remote.RemoteApi;
import session.UserRepository;
import app.repository.net.NetRepositoryImpl;
import app.ble.BleRepositoryImpl;

/**
 * Builds the view-model bindings on top of an AppComponent; every provider here uses switchId 1.
 */
public final class ScreenComponent implements viewmodel.ViewModelComponent, generated.GeneratedComponent {
    public final AppComponent appComponent;
    public final SwitchingProvider mainInteractor;
    public final SwitchingProvider sessionInteractor;
    public final SwitchingProvider presenterFactory;
    public final SwitchingProvider dashboardInteractor;
    public final SwitchingProvider accessInteractor;
    public final SwitchingProvider reportInteractor;
    public final SwitchingProvider statsInteractor;
    public final SwitchingProvider eventInteractor;

    /**
     * These providers are not wrapped, and each get() runs its case again, so every call builds a
     * new object. screenModule is accepted but not stored.
     */
    public ScreenComponent(AppComponent appComponent, RetainedComponent screenModule) {
        this.appComponent = appComponent;
        mainInteractor = new SwitchingProvider(this, 0, 1);
        sessionInteractor = new SwitchingProvider(this, 1, 1);
        presenterFactory = new SwitchingProvider(this, 2, 1);
        dashboardInteractor = new SwitchingProvider(this, 3, 1);
        accessInteractor = new SwitchingProvider(this, 4, 1);
        reportInteractor = new SwitchingProvider(this, 5, 1);
        statsInteractor = new SwitchingProvider(this, 6, 1);
        eventInteractor = new SwitchingProvider(this, 7, 1);
    }

    /**
     * Builds a new RemoteApi on each call from three app-wide bindings. The casts require
     * userRepository, networkRepository and settingsRepository to keep returning these types.
     */
    public static RemoteApi buildRemoteApi(ScreenComponent screenComponent) {
        return new RemoteApi(
                (UserRepository) screenComponent.appComponent.userRepository.get(),
                (NetRepositoryImpl) screenComponent.appComponent.networkRepository.get(),
                (BleRepositoryImpl) screenComponent.appComponent.settingsRepository.get());
    }
}
