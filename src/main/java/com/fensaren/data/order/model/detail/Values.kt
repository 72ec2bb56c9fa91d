/*
 * Mutable id and value default to empty strings; imgs starts null.
 */
package com.fensaren.data.order.model.detail

data class Values(
    var id: String = "",
    var value: String = "",
    var imgs: List<String>? = null,
)
