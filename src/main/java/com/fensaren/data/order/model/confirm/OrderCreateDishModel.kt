/*
 * Holds one dish line for order creation: ids, quantity and the extra lists are required, while
 * the open-price, remark and weight fields are mutable and have defaults.
 */
package com.fensaren.data.order.model.confirm

data class OrderCreateDishModel(
        val extra_needing_list: List<ExtraParamsModel>,
        val extra_option_list: List<ExtraParamsModel>,
        val spu_id: String,
        val sku_id: String,
        val quantity: Int,
        val item_id: String,
        var is_open_price: Boolean = false,
        var open_price: Long? = null,
        var remark: String? = "",
        var weight: Double? = null
)
