/*
 * Wraps the role entries; callers must handle a null list as well as an empty one.
 */
package com.fensaren.data.shop.model

data class ShopRoleListModel(
    val items: List<ShopRoleListItemModel>?,
)
