/*
 * Nullable reason texts for cancellation, delivery failure and refund, plus the canceler.
 */
package com.fensaren.data.order.model.detail

data class SpecialCaseExplain(
    val cancel_reason:String?,
    val canceler:String?,
    val indelivery_fail_reason:String?,
    val refund_reason:String?,
)
