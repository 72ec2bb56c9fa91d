package com.fensaren.data.delivery.common.model

/**
 * A map position of an address.
 */
data class Coordinate(
    var latitude: Double? = null,
    var longitude: Double? = null
)
