/*
 * Holds four required string fields for a subscription order, with no defaults.
 */
package com.fensaren.data.subscription.model

data class SubscriptionOrderModel (
    var paymentId: String,
    var returnType: String,
    var returnValue: String,
    var otherValue: String
)
