/*
 * SKU attribute with mutable fields that default to empty strings and can never be null.
 */
package com.fensaren.data.order.model.detail

data class SkuAttribute(
        var id:String="",
        var name: String="",
        var value:String=""
)
