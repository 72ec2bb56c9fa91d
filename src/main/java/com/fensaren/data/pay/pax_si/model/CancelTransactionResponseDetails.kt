/*
 * Models the details of a cancel-transaction reply for Gson. Each property is bound to its wire
 * key by @SerializedName, so Kotlin names can differ from the JSON names. Examples are
 * acquirer_merchantID, trans_POS_id and the odd auth_code_manpik, used as they stand.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * Card data, receipts for both customer and merchant, and resultCode with resultMsg arrive
 * together in one reply object.
 */
data class CancelTransactionResponseDetails(
    @SerializedName("acquirer") val acquirer: Acquirer,
    @SerializedName("acquirer_merchantID") val acquirerMerchantId: String,
    @SerializedName("auth_code_manpik") val authCodeManpik: Int,
    @SerializedName("brand") val brand: Brand,
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("customer_receipt") val customerReceipt: List<ReceiptItem>,
    @SerializedName("expiry_date_yymm") val expiryDateYymm: String,
    @SerializedName("gateway_token") val gatewayToken: String,
    @SerializedName("issuer") val issuer: Issuer,
    @SerializedName("issuer_auth_num") val issuerAuthNum: String,
    @SerializedName("merchant_receipt") val merchantReceipt: List<ReceiptItem>,
    @SerializedName("pos_entry_mode") val posEntryMode: PosEntryMode,
    @SerializedName("result_code") val resultCode: Int,
    @SerializedName("result_msg") val resultMsg: String,
    @SerializedName("rrn") val rrn: String,
    @SerializedName("trans_POS_id") val transPosId: String,
    @SerializedName("trans_TPE_id") val transTpeId: String,
    @SerializedName("trans_record") val transRecord: String
)
