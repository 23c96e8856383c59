/*
 * Turns the saved language choice into a Locale. currentLanguage looks the stored name up among
 * AppLanguage's entries, and wrap builds a new context whose configuration carries that locale.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Reads the language chosen in settings (the "language" entry of the "app_locale" preferences). */
object LanguageStore {
    /** The system's locale when the app started, used for AppLanguage.SYSTEM. */
    @JvmField
    val defaultLocale: Locale = Locale.getDefault()

    @JvmStatic
    fun currentLanguage(context: Context): AppLanguage {
        // Mode 0 is Context.MODE_PRIVATE.
        val name = context.getSharedPreferences("app_locale", 0).getString("language", null)
        // A missing entry, or a name that matches no constant such as "GERMAN", falls back to
        // SYSTEM.
        return AppLanguage.entries.firstOrNull { it.name == name } ?: AppLanguage.SYSTEM
    }

    /** context in the chosen language (the system's for SYSTEM): GuestActivity's base context, so a choice applies when it is recreated. */
    @JvmStatic
    fun wrap(context: Context): Context {
        val locale = when (currentLanguage(context)) {
            AppLanguage.SYSTEM -> defaultLocale
            AppLanguage.RUSSIAN -> Locale("ru")
            AppLanguage.ENGLISH -> Locale.ENGLISH
        }
        // The configuration is copied, so the passed context's own resources keep their locale.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
