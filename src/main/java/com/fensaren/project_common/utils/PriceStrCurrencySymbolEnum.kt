/*
 * Maps currency codes to display symbols. The spacing is built in: VND and TRY carry a leading
 * space, and the others carry a trailing one.
 */
package com.fensaren.project_common.utils

enum class PriceStrCurrencySymbolEnum(
    val symbol: String
) {
    MYR("RM "),
    VND(" \u20ab"),
    THB("\u0e3f "),
    IDR("Rp "),
    TRY(" TL"),
    PHP("\u20b1 "),
    USD("\$ "),
    USN("\$ ");

    companion object {
        /**
         * Exact, case-sensitive match on the constant name. "MYR" gives "RM ", while "myr" or an
         * unknown code gives an empty string.
         */
        fun findSymbol(currency: String): String {
            return PriceStrCurrencySymbolEnum.values().let { values ->
                var result: PriceStrCurrencySymbolEnum? = null
                for (value in values) {
                    if (value.name == currency) {
                        result = value
                        break
                    }
                }
                result
            }?.symbol ?: ""
        }
    }
}
