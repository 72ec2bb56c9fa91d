package com.stripe.core.hardware.tipping

import com.neovisionaries.i18n.CurrencyCode

/**
 * Represents tip configuration is valid and contains fixed amount tips.
 * Tips are all [amountTips] specified in the collection options.
 *
 * @property[currency] The currency of the tips
 * @property[amount] The tip amount
 * @property[amountTips] The entire selection of tip options (including the tip [amount])
 * @property[isSmartTip] Whether this FixedAmountTips instance was created from calculating
 * smart tips.
 */
data class FixedAmountTips(
    val currency: CurrencyCode,
    val amount: Long,
    val amountTips: List<Long>,
    val isSmartTip: Boolean
) : TipConfigValidationResult()
