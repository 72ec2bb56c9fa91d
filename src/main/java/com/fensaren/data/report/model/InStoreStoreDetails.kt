/*
 * Holds one shop's in-store figures: amounts as Long, counts as Int, plus currency and shop
 * identity.
 */
package com.fensaren.data.report.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class InStoreStoreDetails(
    val currency: String,
    val net_sales_amount: Long,
    val paid_amount: Long,
    val paid_quantity: Int,
    val refunded_amount: Long,
    val refunded_quantity: Int,
    val shop_id: String,
    val shop_name: String
)
