/*
 * Holds one string per price item, such as coupon, tax or total, marking whether that item is
 * included.
 */
package com.fensaren.data.printer.model

/**
 * All fields are mutable and default to an empty string.
 */
data class PriceInfoFlag(
    var include_change: String = "",
    var include_coupon: String = "", // 是否含优惠券
    var include_delivery_fee: String = "",
    var include_extra_fee: String = "",
    var include_packing_fee: String = "",
    var include_payment_method: String = "",
    var include_product_amount: String = "",
    var include_tax: String = "",
    var include_total_amount: String = "",
    var include_total_amount_with_discount: String = "",
    var include_discount_amount: String = "",
): BaseFlag()
