package com.fensaren.data.order.model.confirm

/**
{
    "failed_dishes_items": [
        {
            "item_id": "f49fee96-dde5-4e2a-a3c5-00ec48eb0618",
            "sku_id": "220816003802950",
            "spu_id": "210914593101279",
            "reason": "ITEM_ALREADY_REACH_LIMITED"
        }
    ],
    "order_id": "2301111903361980",
    "sub_order_id": "2301111903361981",
    "split_checkout_bill_id": null,
    "is_online_order": false
}
 */
data class OrderCreateResultModel(
        var failed_dishes_items: List<FailedDishesItems>? = emptyList(),
        var order_id: String? = "",
        var sub_order_id: String? = "",
        val is_online_order: Boolean?,
        val split_checkout_bill_id: String? = ""
)
