/*
 * Validity period as a count of time_unit units, plus an auto-renewal flag.
 */
package com.fensaren.data.subscription.model

data class ProductPriceValidityPeriod (
    /**
     * 是否自动续费
     */
    var is_auto_renewal: Boolean = false,
    /**
     * 时间单位
     */
    var time_unit: String = "",
    /**
     * 可用时间
     */
    var value: Int = 0,
)
