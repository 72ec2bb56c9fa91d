/*
 * Carries a single is_booking_order flag, named exactly like its key.
 */
package com.fensaren.data.order.model

data class IsBookOrderModel(
    val is_booking_order: Boolean
)
