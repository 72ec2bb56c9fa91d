/*
 * One attribute value with an id, its text and an image list that may be null.
 */
package com.fensaren.data.shop.model

data class AttributeValuesModel(
    val id: String,
    val value: String,
    val imgs: List<String>?
)
