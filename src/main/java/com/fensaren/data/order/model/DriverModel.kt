/*
 * Holds a driver's name and mobile number as non-null strings.
 */
package com.fensaren.data.order.model

data class DriverModel(
    val mobile: String,
    val name: String
)
