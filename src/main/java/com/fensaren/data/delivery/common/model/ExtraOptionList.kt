/*
 * Describes one named extra-option group of a dish, whose values list may be null.
 */
package com.fensaren.data.delivery.common.model

data class ExtraOptionList(
    val id: String,
    val name: String,
    val values: List<ExtraOptionValues>?
)
