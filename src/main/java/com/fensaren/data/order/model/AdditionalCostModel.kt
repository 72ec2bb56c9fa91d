/*
 * Aliases that let order code use detail_v2 and delivery types under order-model names; each alias
 * is the same type, not a copy.
 */
package com.fensaren.data.order.model

/** An order's additional cost (name, amount, calculation method, tax) as the order detail gives it. */
typealias AdditionalCost = com.fensaren.data.order.model.detail_v2.AdditionalCost

typealias AdditionalCostModel = com.fensaren.data.order.model.detail_v2.AdditionalCost

/** The delivery address of an online order. */
typealias DeliveryAddressModel = com.fensaren.data.delivery.common.model.DeliveryAddress
