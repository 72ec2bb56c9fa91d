/*
 * Holds a sub-order's currency and total receivable amount; either may be null.
 */
package com.fensaren.data.order.model.detail

data class SubOrderFare(
    val currency: String?, // 币种
    val receivable_total: Long? // 总应收
)
