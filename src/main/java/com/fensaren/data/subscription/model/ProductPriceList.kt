/*
 * Describes one price item for a product: its region scope, fare and validity period, with each
 * nested object defaulting to an empty instance.
 */
package com.fensaren.data.subscription.model

data class ProductPriceList (
    /**
     * 适用地区
     */
    var applicable_country: String = "",
    /**
     * 价格
     */
    var fare: ProductPriceFare = ProductPriceFare(),
    /**
     * 价格项 id
     */
    var id: String = "",
    /**
     * 是否适用全球
     */
    var is_applicable_global: Boolean = false,
    /**
     * 有效期
     */
    var validity_period: ProductPriceValidityPeriod = ProductPriceValidityPeriod(),
)
