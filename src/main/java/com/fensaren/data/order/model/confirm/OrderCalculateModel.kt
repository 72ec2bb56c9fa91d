package com.fensaren.data.order.model.confirm

import com.fensaren.data.order.model.OrderCalculateAdditionalCostModel
import com.fensaren.data.order.model.detail_v2.TaxesModel

/**
 * The server's price calculation of a cart before the order is placed. Amounts are in the
 * currency's minor unit; sub_total is what the customer pays, dishes_total the dishes alone.
 * failed_dishes_items is filled when the answer is code 12015 or 30017.
 */
data class OrderCalculateModel(
    val dishes_total: Long? = 0,
    val dishes_total_excl_tax: Long? = 0,
    val is_sale_price_inclusive_tax: Boolean? = false,
    val service_fee: OrderCalculateServiceFeeModel? = null,
    val additional_cost_list: List<OrderCalculateAdditionalCostModel>? = null,
    val package_fee: Long? = 0,
    val taxes: List<TaxesModel>? = null,
    val dishes_taxes: List<TaxesModel>? = null,
    val sub_total: Long? = 0,
    val failed_dishes_items: List<FailedDishesItems>? = null
)
