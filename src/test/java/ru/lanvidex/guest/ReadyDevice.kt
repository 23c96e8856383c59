/*
 * Sets the Robolectric shadows of the application's Bluetooth adapter, location manager,
 * permissions and connectivity manager so that each start-up precondition holds.
 */
package ru.lanvidex.guest

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The phone as the start-up check wants it: Bluetooth and location on, their permissions granted, and online
 * (Robolectric's default network has no internet capability). Tests turn off what they need. */
fun readyDevice(app: Application) {
    shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(app).grantPermissions(
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
    )
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    // A fresh capabilities object holds only NET_CAPABILITY_INTERNET. It is attached to the
    // network active at this call, so a test that later changes the active network does not carry
    // it over.
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}
