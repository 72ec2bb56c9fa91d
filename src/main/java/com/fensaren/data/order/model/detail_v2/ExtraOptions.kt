/*
 * Has ExtraNeeding's shape of id, name and Values list, as a separate type.
 */
package com.fensaren.data.order.model.detail_v2

data class ExtraOptions(
    var id: String = "",
    var name: String = "",
    var values: List<Values> = emptyList()
)
