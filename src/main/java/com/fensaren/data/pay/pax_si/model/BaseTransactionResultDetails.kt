/*
 * Holds one transaction result parsed from the snake_case JSON keys named in SerializedName. Every
 * field defaults to null, so a key missing from the JSON leaves its field null. Brand and Acquirer
 * fields are read through their own adapters, which throw on codes they do not know.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

data class BaseTransactionResultDetails(
    @SerializedName("result_code") val resultCode: Int? = null,
    @SerializedName("result_msg") val resultMsg: String? = null,
    @SerializedName("trans_POS_id") val transPosId: String? = null,
    @SerializedName("trans_TPE_id") val transTpeId: String? = null,
    @SerializedName("brand") val brand: Brand? = null,
    @SerializedName("acquirer") val acquirer: Acquirer? = null,
    @SerializedName("issuer") val issuer: Issuer? = null,
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("pos_entry_mode") val posEntryMode: PosEntryMode? = null,
    @SerializedName("auth_code_manpik") val authCodeManpik: Int? = null,
    @SerializedName("rrn") val rrn: String? = null,
    @SerializedName("issuer_auth_num") val issuerAuthNum: String? = null,
    @SerializedName("acquirer_merchantID") val acquirerMerchantId: String? = null,
    @SerializedName("gateway_token") val gatewayToken: String? = null,
    @SerializedName("merchant_receipt") val merchantReceipt: List<ReceiptItem>? = null,
    @SerializedName("customer_receipt") val customerReceipt: List<ReceiptItem>? = null,
    @SerializedName("trans_record") val transRecord: String? = null
)
