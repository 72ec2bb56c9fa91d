/*
 * Pairs a non-null id and name with a Values list, empty by default.
 */
package com.fensaren.data.order.model.detail_v2

data class ExtraNeeding(
    var id: String = "",
    var name: String = "",
    var values: List<Values> = emptyList()
)
