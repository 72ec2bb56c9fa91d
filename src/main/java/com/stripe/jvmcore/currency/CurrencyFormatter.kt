/*
 * Formats an integer amount in minor units as a currency string; the two convenience overloads
 * feed the string-code one, which shifts the decimal point and falls back to plain
 * code-plus-number text when the JDK rejects the code.
 */
package com.stripe.jvmcore.currency

import com.neovisionaries.i18n.CurrencyCode
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatter {
    fun format(value: Long, currency: CurrencyCode, locale: Locale? = null): String = format(value, currency.name, currency.minorUnit, locale)
    fun format(amount: Amount, locale: Locale? = null): String = format(amount.value, amount.currency, locale)

    fun format(value: Long, currencyCode: String, minorUnit: Int, locale: Locale? = null): String {
        val safeMinorUnit = if (minorUnit < 0) 0 else minorUnit
        // For example 1234 with minor unit 2 gives 12.34.
        val decimal: BigDecimal = BigDecimal.valueOf(value).movePointLeft(safeMinorUnit)
        // The sign is added by hand and the absolute value is formatted, so negatives get a
        // leading minus in both paths.
        val prefix = if (decimal.signum() == -1) "-" else ""
        return try {
            val currencyInstance =
                locale?.let { NumberFormat.getCurrencyInstance(it) } ?: NumberFormat.getCurrencyInstance()
            currencyInstance.currency = Currency.getInstance(currencyCode)
            prefix + currencyInstance.format(decimal.abs())
        } catch (e: IllegalArgumentException) {
            // If the currency code is not supported, print the sign, the upper-cased code and the value.
            prefix + currencyCode.uppercase(Locale.ROOT) + " " + decimal.abs()
        }
    }
}
