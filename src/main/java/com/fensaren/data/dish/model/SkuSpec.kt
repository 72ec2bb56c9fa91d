/*
 * Names a SKU spec by id and name, with a default-choice flag.
 */
package com.fensaren.data.dish.model

data class SkuSpec (
    var id: String = "",
    var is_default: Boolean = false,
    var name: String = ""
)
