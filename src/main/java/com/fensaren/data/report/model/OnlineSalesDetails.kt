/*
 * Holds an online sales breakdown: Long coupon, product and fee amounts in one currency, plus
 * three nullable lists of tax-parameter entries.
 */
package com.fensaren.data.report.model

import com.fensaren.data.checkout.model.TaxParamsModel

data class OnlineSalesDetails(
    val coupon_total: Long,
    val product_sales_total: Long,
    val currency: String,
    val service_fee: Long,
    val package_fee: Long,
    val delivery_fee: Long,
    val dishes_taxes: List<TaxParamsModel>?,
    val payable_taxes: List<TaxParamsModel>?,
    val extra_fee_list: List<TaxParamsModel>?
)
