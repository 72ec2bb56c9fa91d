/*
 * Holds a driver's name and mobile number as Gson reads them from JSON.
 */
package com.fensaren.data.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DriverModel(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("name") val name: String
)
