/*
 * Walks the activities that ActivityUtils tracks and recreates those whose configuration no longer
 * matches the app's language.
 */
package refresh

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils

/**
 * Redraws the running screens after an app-wide setting such as the language changed.
 */
object UiRefresher {
    /**
     * Recreates each running activity whose language differs from the app's; with force, every
     * running activity.
     */
    fun refresh(force: Boolean) {
        val appLocale = LanguageUtils.getAppContextLanguage()
        ActivityUtils.getActivityList().forEach {
            // Locale equality compares language, country and variant, so an en-GB screen is
            // recreated when the app language is en-US.
            if (force || it.resources.configuration.locale != appLocale) {
                it.recreate()
            }
        }
    }
}
