/*
 * Mutable id and name pair whose fields default to empty strings.
 */
package com.fensaren.data.checkout.model

data class SpecList(
    var id: String = "",
    var name: String = "",
)
