/*
 * Holds a spec's id and name, which Gson maps to the JSON keys "id" and "name" and which default
 * to empty strings.
 */
package com.fensaren.data.order.model.detail_v2

import com.google.gson.annotations.SerializedName

data class Spec(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = ""
)
