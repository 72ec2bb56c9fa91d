/*
 * Enumerates the five kinds of order filter: type, status, source, payment method and delivery
 * method.
 */
package com.fensaren.phone_order.main_order.model

enum class FilterConditionType {
    /**
     * 订单类型
     */
    OrderType,

    /**
     * 订单状态
     */
    OrderStatus,

    /**
     * 订单来源
     */
    OrderSource,

    /**
     * 支付方式
     */
    OrderPayMethod,

    /**
     * 交付方式
     */
    OrderDeliveryMethod,
}
