/*
 * Order fare breakdown in which total_display, currency and tax are required, while other amounts
 * and extra_fee_list may be null.
 */
package com.fensaren.data.order.model

data class FareModel(
    val total_display: Long,
    val dishes_total_display: Long?,
    val currency: String,
    val tax: Long,
    val extra_fee_list: List<ExtraFeeListModel>?,
    val package_fee: Long?,
    val delivery_fee: Long?,
    val coupon_amount: Long?,
)
