/*
 * Builds GuestActivity under Robolectric and asks a ViewModelProvider scoped to it for every
 * screen's view model, checking that each request yields an instance of the requested class. It
 * also checks that the activity's lazily created GuestViewModel is the instance the provider
 * holds, and that the userRepository binding hands out one shared object.
 */
package app.di

import androidx.lifecycle.ViewModelProvider
import app.auth.AuthViewModel
import app.guest.PassageViewModel
import app.main.MainViewModel
import app.maintenance.MaintenanceViewModel
import app.permission.PermissionViewModel
import app.settings.SettingsViewModel
import app.update.UpdateViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lanvidex.guest.presentation.GuestActivity
import ru.lanvidex.guest.presentation.GuestApp
import viewmodel.GuestViewModel

@RunWith(RobolectricTestRunner::class)
class ScreenComponentTest {
    @Test
    fun everyViewModelComesFromTheScreenProviders() {
        // use closes the activity controller when the block ends, even if an assertion fails.
        Robolectric.buildActivity(GuestActivity::class.java).create().use { controller ->
            val activity = controller.get()
            val component = (activity.application as GuestApp).appComponent
            val provider = ViewModelProvider(activity)
            for (type in listOf(AuthViewModel::class.java, PassageViewModel::class.java, PermissionViewModel::class.java,
                SettingsViewModel::class.java, GuestViewModel::class.java, MainViewModel::class.java,
                MaintenanceViewModel::class.java, UpdateViewModel::class.java)) {
                assertTrue(type.isInstance(provider[type]))
            }
            // The provider keeps one instance per class in the activity's store, so this matches
            // only if viewModelLazy reads from the same store.
            assertSame(provider[GuestViewModel::class.java], activity.viewModelLazy.value)
            // Two get() calls returning the identical object shows the binding is a single shared
            // instance.
            assertSame(component.userRepository.get(), component.userRepository.get())
        }
    }
}
