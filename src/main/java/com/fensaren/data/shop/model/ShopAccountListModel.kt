/*
 * Wraps a nullable list of account rows, so callers must handle null items.
 */
package com.fensaren.data.shop.model

data class ShopAccountListModel(
    val items: List<ShopAccountListItemModel>?
)
