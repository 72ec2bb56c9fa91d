/*
 * Gson maps the JSON "shop_list" array onto merchantList.
 */
package com.fensaren.export_delivery.model

import com.google.gson.annotations.SerializedName

data class AuthMerchantListModel constructor(
    @SerializedName("shop_list")
    var merchantList: List<AuthMerchantModel>
)
