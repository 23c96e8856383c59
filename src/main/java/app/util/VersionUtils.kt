/*
 * Compares version strings with the app's own version part by part, and checks for a network with
 * internet capability, logging when there is none.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import ru.lanvidex.guest.domain.entity.logs.BaseLogDto
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto

/** The app's version checks and its online check; [log] receives what they note. */
class VersionUtils(private val log: suspend (BaseLogDto) -> Unit) {

    /** 1 when [version] is newer than the app, -1 when older, 0 when the same; parts are compared as numbers. */
    fun compareVersions(version: String): Int {
        val other = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val app = APP_VERSION.split('.').map { it.toInt() }
        for (i in 0 until maxOf(other.size, app.size)) {
            val diff = other.getOrElse(i) { 0 }.compareTo(app.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    /** Whether the device has a network that reaches the internet. */
    suspend fun checkOnline(context: Context): Boolean {
        val online = isOnline(context)
        // Only the offline result is logged.
        if (!online) log(InfoLogDto(place = "VersionUtils.awaitPermissions", message = "no network"))
        return online
    }

    /** Whether the device has a network that reaches the internet. */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        // No active network, or no capabilities for it, gives false.
        return connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    private companion object {
        const val APP_VERSION = "0.0.15"
    }
}
