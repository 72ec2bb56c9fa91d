/*
 * Carries one record's dish items, fare, operator info, payment list and optional additional-cost,
 * temporary-charge, special-discount and discount-info data.
 */
package com.fensaren.data.checkout.model

/**
 * Only special_discount_list is val; dishes_item_list, fare and operator_info default to non-null
 * empty values, while the other lists default to null.
 */
data class DaldeVoModel (
        var  id: String="",
        var create_at: Long = 0,
        var additional_costs_list: List< AdditionalCostsList>?=null,
        var temporary_charge_list: List< AdditionalCostsList>?=null,
        var discount_info: DiscountInfo?=null,
        var dishes_item_list: List< DishesItem> = emptyList(),
        var fare: OrderFare = OrderFare(),
        var operator_info: OperatorInfo = OperatorInfo(),
        var payment_info_list:List< PaymentInfoList>?=null,
        val special_discount_list: List<AdditionalCostsList>?=null,
)
