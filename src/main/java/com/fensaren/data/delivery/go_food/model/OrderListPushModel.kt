/*
 * Carries two pushed order id lists, both null by default, plus a next_page value that defaults to
 * empty.
 */
package com.fensaren.data.delivery.go_food.model

import com.fensaren.data.delivery.common.net.model.DeliveryPushOrderIdModel

data class OrderListPushModel(
	var next_page: String? = "",

	var req_order_list: List<DeliveryPushOrderIdModel>? = null,
	var order_id_list: List<DeliveryPushOrderIdModel>? = null
)
