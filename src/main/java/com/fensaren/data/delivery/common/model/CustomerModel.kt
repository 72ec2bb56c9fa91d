/*
 * Holds a customer's mobile number and name, which Gson maps from keys of the same names.
 */
package com.fensaren.data.delivery.common.model

import com.google.gson.annotations.SerializedName

data class CustomerModel(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("name") val name: String
)
