/*
 * Names an option group whose values list may be null, not just empty.
 */
package com.fensaren.data.order.model

data class ExtraOptionListModel(
    val id: String,
    val name: String,
    val values: List<ExtraOptionValuesModel>?
)
