/*
 * Holds a changed dish's item id and name, both defaulting to empty strings.
 */
package com.fensaren.data.checkout.model

data class ErrorDishesItemsModel(
    val item_id: String = "",// 变更的菜品item_id
    val spu_name: String = ""// 变更的菜品名字
)
