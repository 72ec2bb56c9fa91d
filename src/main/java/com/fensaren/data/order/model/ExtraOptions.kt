/*
 * Mutable option group whose fields default to empty, holding a list of Values.
 */
package com.fensaren.data.order.model

data class ExtraOptions(
    var id: String = "",
    var name: String = "",
    var values: List<Values> = listOf()
)
