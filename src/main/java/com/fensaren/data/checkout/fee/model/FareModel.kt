/*
 * Carries a single nullable Long item_price_tax with no default, so readers must handle null.
 */
package com.fensaren.data.checkout.fee.model

data class FareModel(
    var item_price_tax: Long?
)
