/*
 * Title with a Long amount and optional sign, empty by default.
 */
package com.fensaren.phone_report.main_report.model

data class CompletedOrdersInfoItemModel(
    val title: String,
    val amount: Long,
    val sign: String? = ""
)
