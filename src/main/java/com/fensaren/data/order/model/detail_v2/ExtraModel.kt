/*
 * Groups an extra's id and name, both nullable, with its value list.
 */
package com.fensaren.data.order.model.detail_v2

data class ExtraModel(
    var id: String? = "",
    var name: String? = "",
    var values: List<ExtraValuesModel> = emptyList()
)
