package language.settings

import android.content.Context
import app.util.LanguageSettings
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.StringUtils
import java.util.Locale
import refresh.UiRefresher

/**
 * Manages the app language setting.
 */
object LanguageManager {

    /** Available language locale codes */
    val locales: Array<String> =
        arrayOf("system", "en", "tr", "in", "ms", "fr", "iw", "vi", "ko", "es", "th", "km", "de", "zh")

    /**
     * Saves the selected language and applies it.
     * For "system", clears the saved locale and follows the system language.
     */
    fun setLanguage(context: Context, locale: String) {
        // "system" is stored as an empty string, so a saved value never reads back as "system".
        if (locale == "system") {
            LanguageSettings(context).saveLanguage("")
            // Both branches pass false to the language call, then refresh the UI themselves
            // through applyLanguageChange.
            LanguageUtils.applySystemLanguage(false)
            applyLanguageChange()
        } else {
            LanguageSettings(context).saveLanguage(locale)
            LanguageUtils.applyLanguage(Locale(locale), false)
            applyLanguageChange()
        }
    }

    /**
     * Get display name for a locale code.
     */
    fun getLanguageDisplayName(local: String): String {
        // Any code outside locales yields an empty name; only "system" is looked up from
        // resources, so it follows the current language.
        return when (local) {
            "system" -> StringUtils.getString(com.fensaren.phone_common.R.string.manage_language_system)
            "en" -> "English"
            "tr" -> "Türkçe"
            "in" -> "Indonesia"
            "ms" -> "Melayu"
            "fr" -> "Français"
            "iw" -> "עִבְרִית"
            "vi" -> "tiếng việt"
            "ko" -> "한국어"
            "es" -> "Español"
            "th" -> "ภาษาไทย"
            "km" -> "កម្ពុជា។"
            "de" -> "Deutsch"
            "zh" -> "中文"

            else -> ""
        }
    }

    /**
     * Refreshes the app after a language change.
     */
    fun applyLanguageChange() {
        // Forced, so the refresh runs even when the UI would otherwise judge it unnecessary.
        UiRefresher.refresh(force = true)
    }

}
