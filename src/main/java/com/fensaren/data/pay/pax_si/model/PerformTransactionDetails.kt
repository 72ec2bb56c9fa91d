/*
 * Carries the parameters of a transaction operation as a Gson-mapped object whose JSON keys come
 * from the SerializedName annotations. Every property is nullable and defaults to null, so callers
 * set only the fields they need, by name. With Gson's default settings, null properties are left
 * out of the serialized JSON.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings, not the property names, fix the JSON keys. Renaming a property keeps the
 * wire format, while editing an annotation changes it; trans_POS_id keeps its mixed case. As a
 * data class, copy() gives variants with some fields changed.
 */
data class PerformTransactionDetails(
    @SerializedName("card_reading_timeout_sec")
    val cardReadingTimeoutSec: Int? = null,

    @SerializedName("enable_cancel_button_on_card_detect")
    val enableCancelButtonOnCardDetect: Boolean? = null,

    @SerializedName("lines_to_display")
    val linesToDisplay: List<DisplayLine>? = null,

    @SerializedName("is_async")
    val isAsync: Boolean? = null,

    @SerializedName("response_address")
    val responseAddress: String? = null,

    @SerializedName("trans_POS_id")
    val transPosId: String? = null,

    @SerializedName("pos_id")
    val posId: String? = null,

    @SerializedName("amount")
    val amount: Int? = null,

    @SerializedName("currency_code")
    val currencyCode: Int? = null,

    @SerializedName("emv_trans_type")
    val emvTransType: EMVTransType? = null,

    @SerializedName("conversion_rate")
    val conversionRate: Double? = null,

    @SerializedName("credit_terms")
    val creditTerms: CreditTerms? = null,

    @SerializedName("num_payments")
    val numPayments: Int? = null,

    @SerializedName("first_payment")
    val firstPayment: Int? = null,

    @SerializedName("payments_link")
    val paymentsLink: PaymentsLink? = null,

    @SerializedName("is_preapproved")
    val isPreapproved: Boolean? = null,

    @SerializedName("authorization")
    val authorization: String? = null,

    @SerializedName("additional_info")
    val additionalInfo: String? = null,

    @SerializedName("check_double_trans")
    val checkDoubleTrans: Boolean? = null,

    @SerializedName("double_trans_check_period_sec")
    val doubleTransCheckPeriodSec: Int? = null,

    @SerializedName("build_trans_record")
    val buildTransRecord: Boolean? = null,
)
