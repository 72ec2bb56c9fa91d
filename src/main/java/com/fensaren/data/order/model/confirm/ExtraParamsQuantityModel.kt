package com.fensaren.data.order.model.confirm

/**
 * How many of one extra were chosen.
 */
data class ExtraParamsQuantityModel(
    val id: String,
    val quantity: Int
)
