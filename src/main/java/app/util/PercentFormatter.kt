/*
 * Formats a fraction as a percentage using a Locale built from RegionConfig's language and region.
 */
package app.util

import app.pricing.RegionConfig
import java.text.NumberFormat
import java.util.Locale

object PercentFormatter {
    fun formatPercent(num: Double, digits: Int): String {
        val format =
            NumberFormat.getPercentInstance(Locale(RegionConfig.getLocale(), RegionConfig.getRegion()))
        // A percent format multiplies by 100, so 0.125 with 1 digit gives "12.5%" in an English
        // locale.
        format.minimumFractionDigits = digits
        return format.format(num)
    }

}
