package locale

import android.content.Context
import java.util.Locale

/** Reads the language chosen in settings (the "language" entry of the "app_locale" preferences). */
object LanguageStore {
    /** The system's locale when the app started, used for AppLanguage.SYSTEM. */
    @JvmField
    val defaultLocale: Locale = Locale.getDefault()

    @JvmStatic
    fun currentLanguage(context: Context): AppLanguage {
        val name = context.getSharedPreferences("app_locale", 0).getString("language", null)
        return AppLanguage.entries.firstOrNull { it.name == name } ?: AppLanguage.SYSTEM
    }
}
