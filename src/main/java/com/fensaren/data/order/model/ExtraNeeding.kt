/*
 * Holds one extra item parsed by Gson; each field maps to a JSON key through SerializedName and
 * defaults to empty or zero when absent.
 */
package com.fensaren.data.order.model

import com.google.gson.annotations.SerializedName

data class ExtraNeeding(
    @SerializedName("currency")
    var currency: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("imgs")
    var imgs: List<String> = listOf(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("sale_num")
    var saleNum: Int = 0,
    @SerializedName("sale_price")
    var salePrice: Long = 0
)
