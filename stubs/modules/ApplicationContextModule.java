// Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule (its application context is private there): the module holding the application.
package modules;

import ru.lanvidex.guest.presentation.GuestApp;

/**
 * Has no provide methods, unlike Hilt's module.
 */
public final class ApplicationContextModule {
    public final GuestApp application;

    public ApplicationContextModule(GuestApp application) {
        this.application = application;
    }
}
