/*
 * Returns the app language subtag, builds a Locale from RegionConfig's locale and region, and
 * checks whether a string is one of six hard-coded default-name strings.
 */
package app.pricing

import com.blankj.utilcode.util.LanguageUtils
import java.util.Locale

object LocaleHelper {
    fun getLanguageCode(): String {
        return LanguageUtils.getAppContextLanguage().toLanguageTag().split("-").firstOrNull() ?: "en"
    }

    fun getLocale(): Locale {
        return Locale(RegionConfig.getLocale(), RegionConfig.getRegion())
    }

    fun isDefaultName(value: String): Boolean {
        return listOf(
            "Default",
            "Bawaan",
            "Tetap",
            "Varsayılan",
            "Mặc định",
            "默认"
        ).contains(value)
    }
}
