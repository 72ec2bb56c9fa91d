/*
 * Holds one order's checkout snapshot: shop, table and pickup identifiers, order type, creation
 * time as a Long, optional cashier checkout records and food-back record, plus an
 * OrderDetailFareModel fare.
 */
package com.fensaren.data.checkout.model

import com.fensaren.data.order.model.detail_v2.OrderDetailFareModel

/**
 * Every property has a default, so a no-argument construction works; only delivery_platform and
 * fare are non-null.
 */
data class CheckoutDetail (
    var order_id: String? = "",
    var shop_id: String? = "",
    var table_num: String? = "",
    var pick_up_code: String? = "",
    var order_type: String? = "",
    var create_at: Long? = 0,
    var cashier_checkout_record_list: MutableList<CheckoutRecordList>? = null,
    var food_back_record: FoodBackRecordModel? = null,
    var delivery_platform: String = "",
    var fare : OrderDetailFareModel = OrderDetailFareModel(),
    var creator : String? = "",
    var origin : String? = "",
    var remark : String? = ""
)
