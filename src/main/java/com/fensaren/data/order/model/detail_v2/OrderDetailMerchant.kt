/*
 * Mutable data class holding a shop's id, logo, name, phone and store code as strings.
 */
package com.fensaren.data.order.model.detail_v2

data class OrderDetailMerchant(
    var shop_id: String = "",
    var shop_logo: String = "",
    var shop_name: String = "",
    var shop_phone: String = "",
    var store_code: String = ""
)
