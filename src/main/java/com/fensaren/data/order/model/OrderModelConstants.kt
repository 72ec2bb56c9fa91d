/*
 * Defines the fixed string values for order type, status, payment method, delivery platform and
 * order source. The JvmName annotation exposes these constants to Java as OrderModelKt rather than
 * OrderModelConstantsKt.
 */
@file:JvmName("OrderModelKt")

package com.fensaren.data.order.model

/**
 * Values use hyphens where the names use underscores, so take-away matches order_type_takeaway.
 */
const val order_type_in_store = "in-store"
const val order_type_takeaway = "take-away"
const val order_type_delivery = "merchant-delivered"

/**
 * Status values are uppercase, while the type, method, platform and source values are lowercase.
 */
const val order_status_unpaid = "UNPAID"
const val order_status_cancel = "CANCELLED"
const val order_status_paid = "PAID"
const val order_status_abnormal = "ABNORMAL"
const val order_status_refunded = "REFUNDED"
const val order_status_confirmed = "CONFIRMED"
const val order_status_unconfirmed = "UNCONFIRMED"

const val order_pay_method_offline = "offline"
const val order_pay_method_online = "online"

const val delivery_platform_self_delivery = "self_delivery"

const val order_source_disoo = "disoo"
const val order_source_e_menu = "e-menu"
const val order_source_user = "user"
const val order_source_merchant = "merchant"
