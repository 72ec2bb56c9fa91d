/*
 * Top-level filter categories that match the name prefixes used in FilterSubType.
 */
package com.fensaren.data.order.model

enum class FilterType {
    Type,
    PaymentMethod,
    Status,
    DeliveryStatus,
    DeliveryMethod
}
