package com.stripe.core.hardware.tipping

import com.neovisionaries.i18n.CurrencyCode

/**
 * Represents tip configuration is valid and contains percentage-based tips.
 * Tips are all [percentageTips] specified in the collection options.
 *
 * @property[currency] The currency of the tips
 * @property[amount] The tip amount
 * @property[percentageTips] The entire selection of tip options (including the tip [amount])
 * @property[isSmartTip] Whether this PercentageTips instance was created from calculating
 * smart tips.
 */
data class PercentageTips(
    val currency: CurrencyCode,
    val amount: Long,
    val percentageTips: List<Int>,
    val isSmartTip: Boolean
) : TipConfigValidationResult()
