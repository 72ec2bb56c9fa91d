/*
 * Pairs a nullable discount amount, held as a Long, with its reason.
 */
package com.fensaren.data.order.model.detail

data class DiscountInfo(
    val discount_amount: Long?,
    val discount_reason: String?
)
