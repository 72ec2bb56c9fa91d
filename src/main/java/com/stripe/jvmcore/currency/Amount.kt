package com.stripe.jvmcore.currency

import com.neovisionaries.i18n.CurrencyCode
import java.util.Locale

/**
 * value is in the currency's minor units; CurrencyFormatter shifts it by currency.minorUnit when
 * formatting.
 */
data class Amount(val value: Long, val currency: CurrencyCode) {

    /**
     * Convenience constructor that parses a currency code string and defaults to
     * [CurrencyCode.USD] when the argument is blank.
     */
    @Throws(IllegalArgumentException::class)
    constructor(value: Long, currencyCode: String) : this(
        value,
        currencyCode.takeUnless(String::isBlank)?.let { 
            // Only a blank code falls back to USD; a non-blank code that isn't recognised throws
            // instead.
            CurrencyCode.getByCodeIgnoreCase(it) ?: throw IllegalArgumentException("Unsupported currency $it")
        } ?: run<CurrencyCode> {
            CurrencyCode.USD
        },
    )

    /**
     * Locale.US keeps the lower-casing independent of the device's default locale.
     */
    val currencyCode: String
        get() = currency.name.lowercase(Locale.US)
}
