/*
 * Pairs an id and name with a list of Value entries, empty by default.
 */
package com.fensaren.data.checkout.model

data class ExtraNeedingItem(
    var id: String = "",
    var name: String = "",
    var values: List<Value> = listOf()
)
