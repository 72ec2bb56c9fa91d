/*
 * Describes one online order: platform identifiers, status, timing and fare, plus optional
 * customer, driver, cutlery, address and payment details, each given as its own model type.
 */
package com.fensaren.data.order.model

import com.fensaren.data.delivery.common.model.BookingPickUpModel
import com.fensaren.data.delivery.common.model.CustomerModel
import com.fensaren.data.delivery.common.model.CutleryModel

/**
 * Top-level string constants for the customer and waiter cases, usable without an instance.
 */
const val online_order_by_customer = "customer"
const val online_order_by_waiter = "waiter"

/**
 * Only fare, times, status, delivery method, meal number and the order and platform identifiers
 * are non-null, so constructing it requires them.
 */
data class OnlineOrderDetailModel(
    val cancel_by: String?,
    val customer: CustomerModel?,
    val cutlery: CutleryModel?,
    val delivery_method: String,
    val dishes_item_info: DishesItemInfoModel?,
    val driver: DriverModel?,
    val fare: FareModel,
    val meal_number: String,
    val order_id: String,
    val platform: String,
    val platform_name: String?,
    val platform_order_id: String,
    val remark: String?,
    val status: String,
    val times: TimesModel,
    val booking_code: String?,
    val platform_merchant_name: String?,
    val booking_pick_up_at: BookingPickUpModel?,
    val payment: PaymentModel?,
    val order_by: String?,
    val delivery_address: DeliveryAddressModel?
)
