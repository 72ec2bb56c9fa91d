/*
 * Groups an order's values into one immutable data class. Every property is nullable, so code that
 * reads it must handle each missing value, including the three lists.
 */
package com.fensaren.print_template.template_mob.model

import com.fensaren.data.order.model.detail_v2.ServiceFeeModel
import com.fensaren.data.order.model.detail_v2.TaxModel

/**
 * Most amounts, such as dishesAmount and totalAmount, are held as String, while packageFee is a
 * Long, and service fee and taxes reuse order-detail models.
 */
data class TemplateDataModel(
    val additionCost: List<AdditionCostModel>?,
    val dishes: List<DisheModel>?,
    val dishesAmount: String?,
    val orderId: String?,
    val orderTime: String?,
    val pickupCode: String?,
    val orderType: String?,
    val printTime: String?,
    val shopName: String?,
    val tableNum: String?,
    val totalAmount: String?,
    val orderSource: String?,
    val payInfoList: List<TemplatePayInfo>?,
    val remark: String?,
    val packageFee: Long?,
    val serviceFee: ServiceFeeModel?,
    val dishesTaxes: List<TaxModel>?
)
