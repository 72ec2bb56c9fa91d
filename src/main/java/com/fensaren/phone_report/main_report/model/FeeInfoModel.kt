/*
 * Pairs a fee title with its already formatted amount text.
 */
package com.fensaren.phone_report.main_report.model

data class FeeInfoModel(
    val title: String,
    val amountText: String
)
