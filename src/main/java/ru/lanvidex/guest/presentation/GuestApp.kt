package ru.lanvidex.guest.presentation

import android.app.Application

/** The application: the manifest starts it before GuestActivity. */
class GuestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        keystore.AndroidKeyStoreProvider.install()
    }
}
