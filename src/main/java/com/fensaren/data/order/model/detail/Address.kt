/*
 * Holds an order's address fields, all nullable, plus an optional Coordinate value.
 */
package com.fensaren.data.order.model.detail

data class Address(
    val city: String?,
    val coordinate: Coordinate?,
    val country: String?,
    val detail: String?,
    val district: String?,
    val id: String?,
    val mobile: String?,
    val name: String?,
    val site: String?,
    val state: String?
)
