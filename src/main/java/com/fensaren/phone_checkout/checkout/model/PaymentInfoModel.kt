/*
 * Holds one payment's details as a data class whose properties Gson binds to snake_case JSON keys
 * through @SerializedName, while account, amount, currency and rrn use their own property names as
 * keys. Every property has a default, so a caller can build it with only the values it knows.
 */
package com.fensaren.phone_checkout.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Only amount, tipsAmount and commissionFeeAmount are var, so they can change after construction,
 * and because this is a data class such changes alter its equals and hashCode results.
 * paySubChannel is bound to the pay_channel_group key, while childPaySubChannel is bound to
 * pay_sub_channel.
 */
data class PaymentInfoModel(
    val account: String? = "",
    var amount: Long = 0,
    @SerializedName("device_id")
    val deviceId: String? = "",
    @SerializedName("device_name")
    val deviceName: String? = "",
    @SerializedName("external_channel")
    val externalChannel: String? = "",
    @SerializedName("external_payment_id")
    val externalPaymentId: String? = "",
    @SerializedName("external_payment_id2")
    val externalPaymentId2: String? = "",
    @SerializedName("external_payment_id3")
    val externalPaymentId3: String? = "",
    @SerializedName("is_bar_tab_pre_auth_transaction")
    val isBarTabPreAuthTransaction: Boolean? = false,
    @SerializedName("pay_channel")
    val payChannel: String = "",
    @SerializedName("pay_channel_group")
    val paySubChannel: String? = "",
    @SerializedName("payment_form")
    val paymentForm: String? = "",
    @SerializedName("tips_amount")
    var tipsAmount: Long = 0,
    @SerializedName("tips_rate")
    val tipsRate: String? = "",

    @SerializedName("commission_fee_amount")
    var commissionFeeAmount: Long? = 0,
    @SerializedName("commission_fee_name")
    val commissionFeeName: String? = "",

    @SerializedName("payment_id")
    val paymentId: String? = "",

    @SerializedName("payment_no")
    val paymentNo: String? = "",

    val currency: String = "",

    @SerializedName("auth_code")
    val authCode: String = "",

    @SerializedName("edc_type")
    val edcType: String = "",

    @SerializedName("entry_method")
    val entryMethod: String = "",

    @SerializedName("transaction_time")
    val transactionTime: Long = 0L,

    @SerializedName("terminal_id")
    val terminalID: String= "",

    val rrn: String? = "",

    /**
     * 子支付渠道
     */
    @SerializedName("pay_sub_channel")
    val childPaySubChannel: String = "",

    @SerializedName("external_pay_status")
    val externalPayStatus: String? = null,

    /**
     * 已兑换的积分数量
     */
    @SerializedName("points_redeemed")
    val pointsRedeemed: Long = 0L,

)
