/*
 * Holds a delivery address as mutable nullable text fields and a coordinate, with data-class value
 * equality.
 */
package com.fensaren.data.delivery.common.model

/**
 * Text fields default to empty strings, not null; coordinate defaults to a new Coordinate().
 */
data class DeliveryAddress(
        var detail: String? = "",
        var apt_no: String? = "",
        var building: String? = "",
        var building_name: String? = "",
        var city: String? = "",
        var company: String? = "",
        var district: String? = "",
        var floor: String? = "",
        var mobile: String? = "",
        var name: String? = "",
        var site: String? = "",
        var street: String? = "",
        var coordinate: Coordinate? = Coordinate(),

        var door_no: String? = ""
)
