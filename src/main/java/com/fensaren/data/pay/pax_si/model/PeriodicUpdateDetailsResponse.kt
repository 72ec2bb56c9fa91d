/*
 * Models the JSON reply to a periodic update request: a numeric result code that must be present,
 * plus an optional message, report text, session number, transmitted transaction count and credit
 * and debit totals, followed by per-acquirer payment summaries.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * Acquirer summaries come in four lists, split by debit versus credit and by NIS versus USD;
 * Kotlin callers who omit them get empty lists.
 */
data class PeriodicUpdateDetailsResponse(
    @SerializedName("result_code") val resultCode: Int,
    @SerializedName("result_msg") val resultMsg: String?,
    val report: String?,
    @SerializedName("num_transactions_transmitted") val numTransactionsTransmitted: Int?,
    @SerializedName("session_num") val sessionNum: String?,
    @SerializedName("total_credit_amount") val totalCreditAmount: Int?,
    @SerializedName("total_debit_amount") val totalDebitAmount: Int?,
    @SerializedName("acquirer_debit_payments_nis") val acquirerDebitPaymentsNIS: List<AcquirerPaymentSummary> = emptyList(),
    @SerializedName("acquirer_debit_payments_usd") val acquirerDebitPaymentsUSD: List<AcquirerPaymentSummary> = emptyList(),
    @SerializedName("acquirer_credit_payments_nis") val acquirerCreditPaymentsNIS: List<AcquirerPaymentSummary> = emptyList(),
    @SerializedName("acquirer_credit_payments_usd") val acquirerCreditPaymentsUSD: List<AcquirerPaymentSummary> = emptyList()
)
