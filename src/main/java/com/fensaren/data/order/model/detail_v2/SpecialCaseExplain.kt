/*
 * Holds reason strings for cancel, delivery failure and refund, all defaulting empty.
 */
package com.fensaren.data.order.model.detail_v2

data class SpecialCaseExplain(
    var cancel_reason: String = "",
    var canceler: String = "",
    var indelivery_fail_reason: String = "",
    var refund_reason: String = "",
)
