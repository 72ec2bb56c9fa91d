package com.fensaren.data.order.model.confirm

import com.google.gson.annotations.SerializedName

/**
 * The extras chosen in one container (a needs group or an option) of an order dish; options carry
 * ids only, needs also one quantity per id.
 */
data class ExtraParamsModel(
    @SerializedName("container_id") val containerId: String,
    @SerializedName("extra_params") val extraParams: List<String>,
    @SerializedName("extra_params_quantity") val extraParamsQuantity: List<ExtraParamsQuantityModel>? = null
)
