/*
 * String constants for sub-order type, origin and status values, grouped by name prefix and
 * compiled in as const values.
 */
package com.fensaren.data.order.model.detail

const val type_sub_order_in_store = "in-store"
const val type_sub_order_take_away = "take-away"
const val type_sub_order_merchant_delivered = "merchant-delivered"
const val origin_sub_order_merchant = "merchant"
const val origin_sub_order_e_menu = "e-menu"
const val origin_sub_order_disoo = "disoo"
/**
 * Status values are upper case, unlike the lower-case hyphenated type and origin values, so a
 * case-sensitive comparison must match that case.
 */
const val status_sub_order_unconfirmed = "UNCONFIRMED"
const val status_sub_order_confirmed = "CONFRIMED"
const val status_sub_order_abnormal = "ABNORMAL"
const val status_sub_order_cancelled = "CANCELLED"
