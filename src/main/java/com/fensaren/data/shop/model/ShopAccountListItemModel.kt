/*
 * One account row in which all five fields are nullable and tags is typed Any.
 */
package com.fensaren.data.shop.model

data class ShopAccountListItemModel(
    val account: String?,
    val nickname: String?,
    val roles: List<String>?,
    val tags: Any?,
    val user_id: String?
)
