/*
 * Holds one in-store checkout report line; every field is nullable.
 */
package com.fensaren.data.report.model

data class InStoreCheckoutReportItemModel(
    val name: String?,
    val amount: Long?,
    val currency: String?,
    val sub_channel: String?,
    val payment_form: String?
)
