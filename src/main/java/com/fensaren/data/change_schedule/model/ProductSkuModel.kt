/*
 * Mutable sales quantity and amount for one product spec, with SPU and SKU ids.
 */
package com.fensaren.data.change_schedule.model

data class ProductSkuModel(
    var spec_name: String? = "",
    var currency: String? = "",
    var spu_id:String?="",
    var sku_id:String?="",
    var spu_name: String? = "",
    var sales_quantity: Int? = 0,
    var sales_amount: Long? = 0,
)
