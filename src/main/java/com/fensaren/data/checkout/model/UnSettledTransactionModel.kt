/*
 * Holds one unsettled checkout transaction as mostly nullable fields, plus retry counters and
 * error text marked @Transient so they stay out of serialization. getPayChannelInfo turns the
 * channel fields into a display label.
 */
package com.fensaren.data.checkout.model

import app.checkout.PayChannelNames

/**
 * 交易项目
 */
data class UnSettledTransactionModel(
    val status: String?,
    var amount: Long?,
    var checkout_record_id: String?,
    var checkout_time: Long?,
    var is_settled: Boolean?,
    var payment_id: String?,
    var auth_code: String?,
    val tips: UnEnterTipsItemTipsModel?,
    val pay_channel: String?,
    val external_channel: String?,
    val payment_no: String?,
    //捕获失败的交易，错误码
    val capture_failed_err_code: String?,
    //捕获失败的交易，错误信息
    val capture_failed_reason: String?,
    val capture_status: String?,
    //设备id
    val device_id: String?,
    //设备名称
    val device_name: String?,
    //设备型号
    val device_model: String?,
    val is_bar_tab_pre_auth_transaction: Boolean?,
    val table_num:String?,
    val pick_up_code:String?,
    //超时重试 post auth 的次数，不参与序列化
    @Transient var timeoutRetryPostAuthTimes: Int = 0,
    //其它错误重试 post auth 的次数，不参与序列化
    @Transient var otherRetryPostAuthTimes: Int = 0,
    @Transient var errorCode: String ="",
    @Transient var errorMsg: String =""
){
    /**
     * payments_hub 和 pax_store 渠道在外部渠道与支付编号都有值时显示两者，
     * 其它情况按 pay_channel 解析显示名称
     * @return String
     */
    fun getPayChannelInfo(): String {
        // For these two channels the label is "external_channel payment_no" only when both are
        // non-blank, e.g. "visa" and "1234" give "visa 1234"; otherwise control falls through to
        // the name lookup.
        if (pay_channel == "payments_hub" || pay_channel == "pax_store") {
            if (!external_channel.isNullOrBlank() && !payment_no.isNullOrBlank()) {
                return "$external_channel $payment_no"
            }
        }
        // A null pay_channel is passed on as an empty string.
        return PayChannelNames.channelDisplayName(pay_channel ?: "")
    }
}
