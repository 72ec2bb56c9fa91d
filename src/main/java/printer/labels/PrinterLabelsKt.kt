/*
 * Maps stored printer brand and connection-type codes to localized labels from string resources,
 * with unmatched codes falling back to printer_select.
 */
package printer.labels

import com.blankj.utilcode.util.StringUtils
import com.fensaren.phone_printer.R

fun String.getBrandName(): String {
    // Matching is exact and case-sensitive, so "Sunmi" takes the else branch.
    return when (this) {
        "tian_yu" -> StringUtils.getString(R.string.printer_tian_yu_mobile)
        "universal" -> StringUtils.getString(R.string.printer_other_brand)
        "tian_yu_big" -> StringUtils.getString(R.string.printer_tian_yu_tablet)
        "imin" -> StringUtils.getString(R.string.printer_imin)
        "sunmi" -> StringUtils.getString(R.string.printer_sunmi)
        else -> StringUtils.getString(R.string.printer_select)
    }
}

fun String.getConnectTypeName(): String {
    // Codes other than lan, usb or bluetooth get the same label as unknown brands.
    return when (this) {
        "lan" -> StringUtils.getString(R.string.printer_connect_method_lan)
        "usb" -> StringUtils.getString(R.string.printer_connect_type_usb)
        "bluetooth" -> StringUtils.getString(R.string.printer_connect_method_bluetooth)
        else -> StringUtils.getString(R.string.printer_select)
    }
}
