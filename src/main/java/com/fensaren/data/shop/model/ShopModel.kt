/*
 * Pairs a non-null total count with a non-null list of ShopModelItem entries.
 */
package com.fensaren.data.shop.model

data class ShopModel(
    val total: Int,
    val items: List<ShopModelItem>
)
