/*
 * Holds the details of one payment transaction read from JSON through Gson. Each @SerializedName
 * key maps a snake_case or mixed-case JSON field onto a camelCase property. Brand, Acquirer,
 * Issuer, PosEntryMode and EMVTransType values are deserialized as nested objects under the same
 * mapping.
 */
package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * origTpeId is the only nullable property, and transTime arrives as a JSON array of integers
 * rather than as a single value.
 */
data class TransDetailsResponse(
    @SerializedName("trans_POS_id")
    val transPosId: String,

    @SerializedName("trans_TPE_id")
    val transTpeId: String,

    @SerializedName("amount")
    val amount: Int,

    @SerializedName("brand")
    val brand: Brand,

    @SerializedName("acquirer")
    val acquirer: Acquirer,

    @SerializedName("issuer")
    val issuer: Issuer,

    @SerializedName("card_number")
    val cardNumber: String,

    @SerializedName("expiry_date_yymm")
    val expiryDateYymm: String,

    @SerializedName("pos_entry_mode")
    val posEntryMode: PosEntryMode,

    @SerializedName("auth_code_manpik")
    val authCodeManpik: Int,

    @SerializedName("rrn")
    val rrn: String,

    @SerializedName("issuer_auth_num")
    val issuerAuthNum: String,

    @SerializedName("acquirer_merchantID")
    val acquirerMerchantId: String,

    @SerializedName("emv_trans_type")
    val emvTransType: EMVTransType,

    @SerializedName("trans_time")
    val transTime: List<Int>,

    @SerializedName("is_cancel")
    val isCancel: Boolean,

    @SerializedName("orig_TPE_id")
    val origTpeId: String?
)
