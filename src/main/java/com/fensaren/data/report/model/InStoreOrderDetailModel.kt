/*
 * Carries in-store order report totals (paid, refunded, per-order amount) with detail rows; every
 * field may be null.
 */
package com.fensaren.data.report.model

data class InStoreOrderDetailModel(
    val currency: String?,
    val paid_amount: Long?,
    val paid_quantity: Int?,
    val per_order_amount: Long?,
    val refunded_amount: Long?,
    val refunded_quantity: Int?,
    val report_details: List<ReportDetailsModel>?
)
