/*
 * Holds one shop role as id, name and role_type, all nullable.
 */
package com.fensaren.data.shop.model

data class ShopRoleListItemModel(
    val id: String?,
    val name: String?,
    val role_type: String?,
)
