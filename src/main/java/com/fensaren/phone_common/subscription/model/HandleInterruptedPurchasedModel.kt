/*
 * Identifies an interrupted purchase by order, product and purchase token; paymentId is optional,
 * defaulting to null.
 */
package com.fensaren.phone_common.subscription.model

data class HandleInterruptedPurchasedModel(
    val orderId: String,
    val productId: String,
    val purchaseToken: String,
    val paymentId: String? = null,
)
