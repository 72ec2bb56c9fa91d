/*
 * Adds a pre-tax price to split-checkout dishes and defines string codes for discount kinds and
 * temporary charge kinds, exposed to Java under a fixed class name.
 */
@file:JvmName("CheckoutSplitRequestModelKt")

package com.fensaren.data.checkout.model

import com.fensaren.data.order.model.detail.DishItem
import fee.FeeCalculator
import java.math.BigDecimal
import ext.isTrue

/**
 * For tax-inclusive dishes, item tax is subtracted from sale price, e.g. 1050 minus 50 gives 1000;
 * otherwise the sale price is used, and missing prices count as 0.
 */
val CheckoutSplitDishesModel.beforeTax: Long
    get() = if (dishesItem?.is_inclusive_tax.isTrue()) {
        FeeCalculator.subtract(
            BigDecimal.valueOf(dishesItem?.fare?.item_sale_price ?: 0L),
            BigDecimal.valueOf(dishesItem?.fare?.item_price_tax ?: 0L)
        ).toLong()
    } else {
        dishesItem?.fare?.item_sale_price ?: 0L
    }

const val checkout_discount_promotions = "promotions"
const val checkout_discount_staff = "staff"
const val checkout_discount_member = "member"
const val checkout_discount_vip = "vip"
const val checkout_discount_service_time_too_long = "service_time_too_long"
const val checkout_discount_other = "other"

// "special_food"=>"特殊食物", "extra_service" =>"额外服务", "compensation" => "补偿", "other" =>"其他"
const val temporary_charge_special_food = "special_food"
const val temporary_charge_extra_service = "extra_service"
const val temporary_charge_compensation = "compensation"
/**
 * Same value as checkout_discount_other.
 */
const val temporary_charge_other = "other"
