/*
 * A delivery platform choice; only platform is required, defaulting to customized and status "on".
 */
package com.fensaren.data.shop.model

data class DeliveryPlatformModel(val is_customized: Boolean? = true, val platform: String, val status: String? = "on")
