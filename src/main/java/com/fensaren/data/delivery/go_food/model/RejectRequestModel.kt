/*
 * Carries a non-null cancel reason code, empty by default, plus nullable out-of-stock lists and a
 * description.
 */
package com.fensaren.data.delivery.go_food.model

data class RejectRequestModel(
    var cancel_reason_code: String = "",
    var out_of_stock_variants: List<String?>? = null,
    var out_of_stock_items: List<OutOfStockItem?>? = null,
    var cancel_reason_description: String? = null
)
