/*
 * Gson-parsed inventory row linking an item to its category, company, shop and warehouse, with
 * available quantity and stock unit.
 */
package com.fensaren.data.inventory.model

import com.google.gson.annotations.SerializedName

data class InventoryListModel(

    @SerializedName("available_num")
    val availableNum: Double? = 0.0,

    @SerializedName("category_id")
    val categoryId: String? = "",

    @SerializedName("category_name")
    val categoryName: String? = "",

    @SerializedName("company_id")
    val companyId: String? = "",

    val country: String? = "",

    val id: String? = "",

    val name: String? = "",

    val type: String? = "",

    @SerializedName("shop_id")
    val shopId: String? = "",

    @SerializedName("stock_unit")
    val stockUnit: String? = "",

    @SerializedName("warehouse_id")
    val warehouseId: String? = "",

    @SerializedName("warehouse_name")
    val warehouseName: String? = ""
)
