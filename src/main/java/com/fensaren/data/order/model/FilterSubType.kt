/*
 * Flat enum of filter options, grouped by name prefix, with each group opening with an All entry.
 */
package com.fensaren.data.order.model

enum class FilterSubType {
    TypeAll,
    TypeDineIn,
    TypeTakeAway,
    TypeDelivery,

    PaymentMethodAll,
    PaymentMethodCash,
    PaymentMethodOnline,

    StatusAll,
    StatusPaid,
    StatusCancelled,
    StatusRefunded,

    DeliveryStatusAll,

    DeliveryStatusCompleted,
    DeliveryStatusCancelled,

    DeliveryStatusToAccept,
    DeliveryStatusPreparing,
    DeliveryStatusReady,
    DeliveryStatusOutOfDelivery,

    DeliveryMethodAll,
    DeliveryMethodPlatform,
    /**
     * Lacks the DeliveryMethod prefix but sits in that group, as does the next entry.
     */
    DeliverySelfPickUp,
    SelfDeliveryMethod
}
