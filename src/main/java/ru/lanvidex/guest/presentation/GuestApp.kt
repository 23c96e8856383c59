/*
 * Builds the application-wide bindings once per process in onCreate. The key store provider is
 * installed first, so it is in place before any binding is created.
 */
package ru.lanvidex.guest.presentation

import android.app.Application
import app.di.AppComponent
import modules.ApplicationContextModule

/** The application: the manifest starts it before GuestActivity. */
class GuestApp : Application() {
    /** The application-wide bindings; GuestActivity builds its screens' view models on them. */
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        keystore.AndroidKeyStoreProvider.install()
        appComponent = AppComponent(ApplicationContextModule(this))
    }
}
