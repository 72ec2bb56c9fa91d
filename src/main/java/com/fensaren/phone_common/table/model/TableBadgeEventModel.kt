/*
 * Event payload naming a table and an order; either id may be null.
 */
package com.fensaren.phone_common.table.model

data class TableBadgeEventModel(
    val tableId: String?,
    val orderId: String?,
)
