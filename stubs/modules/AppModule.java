// Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule (invented package name): the module holding the application.
package modules;

import ru.lanvidex.guest.presentation.GuestApp;

public final class AppModule {
    public final GuestApp application;

    public AppModule(GuestApp application) {
        this.application = application;
    }
}
