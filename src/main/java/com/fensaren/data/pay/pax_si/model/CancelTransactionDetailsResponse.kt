/*
 * Gson fills this from a cancel reply, mapping snake_case keys through @SerializedName, while
 * acquirer, brand, issuer and rrn keep their property names as keys. Every property is a non-null
 * Kotlin type, yet Gson sets fields reflectively, so a key missing from the JSON can still leave a
 * field null.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * expiryDate keeps the expiry_date_yymm string as received, and both receipts arrive as lists of
 * ReceiptEntry, while Brand, Issuer and PosEntryMode are decoded as nested types.
 */
data class CancelTransactionDetailsResponse(
    val acquirer: Int,
    @SerializedName("acquirer_merchantID") val acquirerMerchantID: String,
    @SerializedName("auth_code_manpik") val authCodeManpik: Int,
    val brand: Brand,
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("customer_receipt") val customerReceipt: List<ReceiptEntry>,
    @SerializedName("expiry_date_yymm") val expiryDate: String,
    @SerializedName("gateway_token") val gatewayToken: String,
    val issuer: Issuer,
    @SerializedName("issuer_auth_num") val issuerAuthNum: String,
    @SerializedName("merchant_receipt") val merchantReceipt: List<ReceiptEntry>,
    @SerializedName("pos_entry_mode") val posEntryMode: PosEntryMode,
    @SerializedName("result_code") val resultCode: Int,
    @SerializedName("result_msg") val resultMsg: String,
    val rrn: String,
    @SerializedName("trans_POS_id") val transPOSId: String,
    @SerializedName("trans_TPE_id") val transTPEId: String,
    @SerializedName("trans_record") val transRecord: String
)
