/*
 * Serves the view models of one screen scope. Each of its eight providers carries switchId 1, so
 * SwitchingProvider's view-model branch builds the object and takes its collaborators from the
 * AppComponent passed in. Unlike the app-wide providers, these are not wrapped in DoubleCheck:
 * every get() builds a new view model, while the repositories it receives are the shared
 * application instances. getHiltViewModelMap pairs VIEW_MODEL_NAMES with the providers by
 * position, and two of the view-model cases call buildRepositories.
 */
package app.di;

import app.remote.Repositories;
import session.UserRepository;
import app.repository.net.NetRepositoryImpl;
import app.ble.BleRepositoryImpl;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScreenComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /** The view model each provider builds, in the order of the providers below. */
    public static final List<String> VIEW_MODEL_NAMES = Arrays.asList("app.auth.AuthViewModel", "app.guest.PassageViewModel",
            "app.permission.PermissionViewModel", "app.settings.SettingsViewModel", "viewmodel.GuestViewModel", "app.main.MainViewModel",
            "app.maintenance.MaintenanceViewModel", "app.update.UpdateViewModel");

    /**
     * The parent graph; every view-model case in SwitchingProvider reads its app-wide dependencies
     * through this field.
     */
    public final AppComponent appComponent;
    public final SwitchingProvider authViewModelProvider;
    public final SwitchingProvider passageViewModelProvider;
    public final SwitchingProvider permissionViewModelProvider;
    public final SwitchingProvider settingsViewModelProvider;
    public final SwitchingProvider guestViewModelProvider;
    public final SwitchingProvider mainViewModelProvider;
    public final SwitchingProvider maintenanceViewModelProvider;
    public final SwitchingProvider updateViewModelProvider;

    public ScreenComponent(AppComponent appComponent, RetainedComponent screenModule) {
        this.appComponent = appComponent;
        // Each index is both the view model's position in VIEW_MODEL_NAMES and its case number in
        // SwitchingProvider's view-model switch; for example, index 4 builds GuestViewModel.
        authViewModelProvider = new SwitchingProvider(this, 0, 1);
        passageViewModelProvider = new SwitchingProvider(this, 1, 1);
        permissionViewModelProvider = new SwitchingProvider(this, 2, 1);
        settingsViewModelProvider = new SwitchingProvider(this, 3, 1);
        guestViewModelProvider = new SwitchingProvider(this, 4, 1);
        mainViewModelProvider = new SwitchingProvider(this, 5, 1);
        maintenanceViewModelProvider = new SwitchingProvider(this, 6, 1);
        updateViewModelProvider = new SwitchingProvider(this, 7, 1);
    }

    /**
     * Builds a new Repositories on each call from three app-wide bindings. The casts require
     * userRepository, networkRepository and bleRepository to keep returning these types.
     */
    public static Repositories buildRepositories(ScreenComponent screenComponent) {
        return new Repositories(
                (UserRepository) screenComponent.appComponent.userRepository.get(),
                (NetRepositoryImpl) screenComponent.appComponent.networkRepository.get(),
                (BleRepositoryImpl) screenComponent.appComponent.bleRepository.get());
    }

    /** Hilt's view-model factory looks the provider up here by the class name it is asked for. */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        SwitchingProvider[] providers = {authViewModelProvider, passageViewModelProvider, permissionViewModelProvider,
                settingsViewModelProvider, guestViewModelProvider, mainViewModelProvider, maintenanceViewModelProvider,
                updateViewModelProvider};
        // A new HashMap is built on each call, so every caller gets its own copy.
        Map map = new HashMap();
        // Position i in the array is keyed by name i; for example, i = 5 maps
        // "app.main.MainViewModel" to mainViewModelProvider. If the array held more entries than
        // there are names, get(i) would throw IndexOutOfBoundsException.
        for (int i = 0; i < providers.length; i++) {
            map.put(VIEW_MODEL_NAMES.get(i), providers[i]);
        }
        return map;
    }

    /**
     * No view model here is registered for assisted creation, so this lookup always finds an empty
     * map.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
