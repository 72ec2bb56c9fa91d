/*
 * Holds the result details of one payment, such as amount, method, channel, card, device, terminal
 * and reference numbers, as a single record where only payTime and isClosed can change after
 * construction.
 */
package com.fensaren.phone_checkout.checkout.model

import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel

/**
 * Every field after isClosed has a default, so callers must pass only the first seven; text fields
 * default to an empty string, externalPayStatus and paxEcrPayingModel default to null, and numbers
 * default to zero.
 */
data class PaymentSuccessDialogTipsModel constructor(
    val amount: Long,//桌台单据总金额

    val payMethod: String,

    val payChannel: String,

    val terminalInvoiceNumber: String,

    var payTime: String,

    val transactionNumber: String,

    var isClosed: Boolean,

    val cardNo: String = "",

    val authCode: String = "",

    val checkoutRecordId: String = "",
    // 设备ID
    val deviceId: String = "",

    // 设备名称
    val deviceName: String = "",

    // 单号
    val externalPaymentId: String = "",

    // 单号
    val externalPaymentId2: String = "",
    // 单号
    val externalPaymentId3: String? = "",

    // 付款记录表单
    val paymentForm: String = "",
    // 预授权酒水
    val isBarTabPreAuthTransaction: Boolean = false,
    // 结账币种
    val currency: String = "",

    //付款Id
    val paymentNo: String = "",

    //本地付款Id
    val paymentId: String = "",

    val edcType: String = "",
    val entryMethod: String = "",
    val transactionTime: Long = 0L,
    val terminalID: String = "",
    val rrn: String = "",

    val tipAmount: String = "",

    val tipAmountLong: Long = 0,

    val childPayChannel: String? = "",

    val externalPayStatus: String? = null,

    val paxEcrPayingModel: PaxEcrPayingModel? = null,



    )
