/*
 * Gson-mapped shop id and name, nested in each warehouse's associate_shops list.
 */
package com.fensaren.data.inventory.model

import com.google.gson.annotations.SerializedName

data class AssociateShops(

    @SerializedName("shop_id")
    val shopId: String? = "",

    @SerializedName("shop_name")
    val shopName: String? = ""
)
