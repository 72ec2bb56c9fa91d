/*
 * A named attribute with an id and its list of value entries.
 */
package com.fensaren.data.shop.model

data class AttributeModel(
    val id: String,
    val name: String,
    val values: List<AttributeValuesModel>
)
