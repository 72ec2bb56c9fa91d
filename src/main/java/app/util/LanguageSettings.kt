/*
 * Saves a chosen language code in the private "language_setting" preferences and builds a Context
 * configured for that language. When the Context is null, prefs stays null: reads return an empty
 * string, saves do nothing, and createLocalizedContext returns null.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.text.TextUtils
import java.util.Locale

class LanguageSettings(private val context: Context?) {
    private var prefs: SharedPreferences? = null

    init {
        if (context != null){
            prefs = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        }
    }

    fun getSavedLanguage(): String {
        return prefs?.getString("language_select", "") ?: ""
    }

    fun saveLanguage(select: String) {
        val editor = prefs?.edit()
        editor?.putString("language_select", select)
        // apply writes the change in the background, but the in-memory preferences show it at
        // once.
        editor?.apply()
    }

    /**
     * 创建本地化 Context
     */
    fun createLocalizedContext(): Context? {
        return context?.let { ctx ->
            val savedLanguage = getSavedLanguage()

            // With no saved language, the original Context is returned unchanged.
            if (TextUtils.isEmpty(savedLanguage)) return ctx

            // The saved string is used only as a language code, so no region is set.
            val locale = Locale(savedLanguage)
            // Changes the default locale for the whole process, not just the returned Context.
            Locale.setDefault(locale)

            val config = Configuration(ctx.resources?.configuration)
            config.setLocale(locale)

            ctx.createConfigurationContext(config)
        }
    }

    companion object
}
