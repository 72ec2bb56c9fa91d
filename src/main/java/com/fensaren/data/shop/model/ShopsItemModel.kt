package com.fensaren.data.shop.model

/**
 * One shop's detail (shop/detail/query); store_code is cached as the current store code.
 */
data class ShopsItemModel(
    val shop_id: String? = "",
    val name: String? = "",
    val store_code: String? = "",
    val location: LocationModel? = null,
    val provide_services: List<String>? = null
)
