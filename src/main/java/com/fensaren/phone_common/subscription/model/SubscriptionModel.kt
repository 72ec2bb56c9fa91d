/*
 * Describes one subscription option: term in months, discount, product name, current and original
 * price strings, product identifier and an optional Play Billing offer.
 */
package com.fensaren.phone_common.subscription.model

import com.android.billingclient.api.ProductDetails

/**
 * Every property is mutable with a zero, empty or null default, so a no-argument instance can be
 * created and filled in later.
 */
data class SubscriptionModel(
    var months: Int = 0,
    var discount: Float = 0f,
    var productName: String = "",
    var price: String = "",
    var orgPrice: String = "",
    var android_product_identifier: String = "",
    var subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails? = null,
) {
}
