package com.fensaren.data.subscription.model

/**
 * An empty string default means no group id was sent.
 */
data class ProductPriceGroupInfo (
    // 对应 Google 的 GroupId
    var google_group_id: String = "",
)
