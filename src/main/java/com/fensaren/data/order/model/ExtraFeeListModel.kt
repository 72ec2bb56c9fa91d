/*
 * Names one extra fee and its amount, either of which may be null.
 */
package com.fensaren.data.order.model

data class ExtraFeeListModel(
    val name: String?,
    val amount: Long?
)
