/*
 * Gson-parsed warehouse entry with company, country, status and a shop id.
 */
package com.fensaren.data.inventory.model

import com.google.gson.annotations.SerializedName

data class WarehouseListModel(
    @SerializedName("associate_shops")
    val associateShops: List<AssociateShops>? = emptyList(),

    @SerializedName("company_id")
    val companyId: String? = "",

    val country: String? = "",

    val id: String? = "",

    val name: String? = "",

    @SerializedName("shop_id")
    val shopId: String? = "",

    val status: String? = "",
)
