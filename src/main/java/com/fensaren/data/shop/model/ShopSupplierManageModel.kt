/*
 * Maps snake_case JSON keys to camelCase properties through Gson's SerializedName; only the
 * supplier name and WhatsApp id are declared nullable.
 */
package com.fensaren.data.shop.model

import com.google.gson.annotations.SerializedName

data class ShopSupplierManageModel(
    @SerializedName("meal_prepare_status") val mealPrepareStatus: String,
    @SerializedName("supplier_id") val supplierId: String,
    @SerializedName("supplier_name") val supplierName: String?,
    @SerializedName("whatsapp_id") val whatsappId: String?
)
