/*
 * Holds a name and a rate as nullable strings, each defaulting to empty.
 */
package com.fensaren.data.shop.model

data class PayChannelSubChargeModel(
    val rate: String? = "",
    val name: String? = ""
)
