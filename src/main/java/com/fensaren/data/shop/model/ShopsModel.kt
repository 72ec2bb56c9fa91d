/*
 * Pairs a shop item list with a separately stored total count.
 */
package com.fensaren.data.shop.model

data class ShopsModel(
    val total: Int,
    val items: List<ShopsItemModel>
)
