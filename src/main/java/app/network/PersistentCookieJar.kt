/*
 * Stores the server's cookies in the "cookies" shared preferences, one entry per cookie name, and
 * hands back those still valid for each request. token reads the session value straight from the
 * stored text.
 */
package app.network

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import ru.lanvidex.guest.presentation.GuestApp

/**
 * Keeps the server's cookies (the session token among them) in shared preferences, so a session
 * outlives the process. Also named TokenStorage.
 */
class PersistentCookieJar(context: GuestApp) : CookieJar {
    private val prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    /** The session token the server last set, or "" before the first session. */
    val token: String
        get() = prefs.getString("token", null)?.substringAfter('=')?.substringBefore(';').orEmpty()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = prefs.edit()
        // Each cookie is kept under its name as its Set-Cookie text, such as token=abc; path=/,
        // from which token yields abc. A newer cookie with the same name replaces the older one,
        // and apply writes to disk in the background.
        cookies.forEach { editor.putString(it.name, it.toString()) }
        editor.apply()
    }

    /**
     * Every stored value is read as a string. Entries that Cookie.parse rejects for url, expired
     * ones and ones not matching url are skipped, though they stay stored.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> = prefs.all.values.mapNotNull {
        Cookie.parse(url, it as String)
    }.filter { it.expiresAt > System.currentTimeMillis() && it.matches(url) }
}
