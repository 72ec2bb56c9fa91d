/*
 * Holds a currency and Long receivable total, defaulting to empty and zero.
 */
package com.fensaren.data.order.model.detail_v2

data class SubOrderFare(
    var currency: String = "",
    var receivable_total: Long = 0L,
)
