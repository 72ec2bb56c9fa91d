/*
 * Pairs an id with a value and an optional imgs list; defaults allow an empty instance.
 */
package com.fensaren.data.order.model

data class Values(
    var id: String = "",
    var value: String = "",
    var imgs: List<String>? = null
)
