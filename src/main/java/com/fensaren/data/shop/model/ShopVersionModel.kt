package com.fensaren.data.shop.model

/**
 * The shop's subscription versions (shop_version/list), each a map of the server's fields.
 */
data class ShopVersionModel(
    val items: List<Map<String, Any?>>? = null
)
