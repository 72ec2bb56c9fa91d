package com.fensaren.phone_checkout.checkout.view_model

import androidx.compose.ui.window.DialogProperties

import app.commonconfirm.CommonConfirmController
import app.commonconfirm.CommonConfirmParams

import app.util.ShopUtil

import welmetor.orderCheckoutUnLock

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.data.pay.pax_si.exception.PaxReportEcrNotFoundException
import com.fensaren.data.shop.model.PhonePayChannelListModel
import com.fensaren.data.user.model.User
import com.fensaren.phone_checkout.R

import kiosk.KioskSettingState

import applog.AppLogUtils

class CheckoutViewModel {

    /**
     * Common retry error handler for payment operations.
     * Handles PaxReportEcrNotFoundException by unlocking the order checkout, and shows
     * a dialog for other errors allowing the user to retry or cancel.
     *
     * @param e The exception that occurred during a retry attempt.
     * @param withRecord If true, an ECR-not-found error marks the payment as failed; if false, it returns to payment type selection.
     * @param isConfirmFlow If true, retry uses retryPayWithId; if false, uses retryPayWithIdAlt.
     * @param orderId The order ID to retry.
     */
    private suspend fun handleRetryPayError(
        e: Throwable,
        withRecord: Boolean,
        isConfirmFlow: Boolean,
        orderId: String
    ) {
        // An ECR-not-found error skips the retry dialog: the checkout lock is released first, and
        // the next state depends on whether that unlock succeeds.
        if (e is PaxReportEcrNotFoundException) {
            orderCheckoutUnLock(
                viewModelScope = this,
                onFail = {
                    _payMode.value = "pay_fail"
                },
                onSuccess = {
                    if (withRecord) {
                        _payMode.value = "pay_fail"
                        ToastUtils.r(R.string.ecr_no_payment_record_found)
                    } else {
                        _payMode.value = "select_pay_type"
                        ToastUtils.r(R.string.ecr_no_payment_record_found1)
                    }
                }
            )
        } else {
            // pay_fail is set before the dialog opens, so it is the state behind the dialog
            // whichever button is pressed.
            _payMode.value = "pay_fail"
            val title = StringUtils.getString(R.string.common_notice)
            val content1 = StringUtils.getString(R.string.ecr_no_response_tips_1)
            val content2 = StringUtils.getString(R.string.ecr_no_response_tips_2)
            val confirmText = StringUtils.getString(R.string.common_yes)
            val cancelText = StringUtils.getString(R.string.common_no)
            // Back press and outside taps cannot close the dialog, so the only ways out are the
            // confirm path (retry) or the cancel path (reload the order).
            val properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
            CommonConfirmController.showDialog(
                CommonConfirmParams(
                    title = title,
                    content1 = content1,
                    content2 = content2,
                    confirmButtonContent = confirmText,
                    dismissButtonContent = cancelText,
                    properties = properties,
                    onConfirm = {
                        AppLogUtils.log(
                            "Exception",
                            paramsKv = mapOf(
                                "func" to "handleRetryPayError",
                                "phase" to "Confirm",
                                "error" to e::class.java.simpleName
                            ),
                            isErrorLog = true
                        )
                        if (isConfirmFlow) {
                            // isEcrRecover is true on both retry paths; isConfirmFlow only chooses
                            // which retry function runs.
                            retryPayWithId(orderId, isEcrRecover = true)
                        } else {
                            retryPayWithIdAlt(orderId, isEcrRecover = true)
                        }
                    },
                    onDismiss = {
                        AppLogUtils.log(
                            "Exception",
                            paramsKv = mapOf(
                                "func" to "handleRetryPayError",
                                "phase" to "Cancel",
                                "error" to e::class.java.simpleName
                            ),
                            isErrorLog = true
                        )
                        loadOrder()
                    }
                )
            )
        }
    }

    private suspend fun orderAsync(orderId: String) {
        fetchOrderDetail(orderId)
    }

    private suspend fun paymentSettingAsync(user: User) {
        val paymentSetting = ShopUtil.getPaymentSetting(
            shopRepository = shopRepository,
            shopId = user.shopId
        )
        // With no shop payment setting, nothing changes here: no dual price state is set and no
        // channels are added.
        if (paymentSetting != null) {
            setShopPaymentSetting(paymentSetting)
            // A missing dual_price block counts as disabled.
            val dualPriceEnable = paymentSetting.dual_price?.enable ?: false
            setDualPriceState(dualPriceEnable)
            val phoneSetting = KioskSettingState.kioskSetting?.payment_setting
            // Channels come from the kiosk payment setting. The shop channel list only supplies
            // pricing fields for a channel whose platform and method both match.
            if (phoneSetting != null) {
                // 如果有扫码支付，则添加扫码支付方式
                val scanCodeMethod = phoneSetting.scan_code_method
                if (scanCodeMethod != null && scanCodeMethod.isNotBlank()) {
                    // If no shop channel matches, the channel is still added with null
                    // dual_price_type and sub_charge.
                    val scanCodeChannel = paymentSetting.pay_channel_list?.find {
                        it.enum == phoneSetting.scan_code_platform
                                && it.method_enum == phoneSetting.scan_code_method
                    }
                    // This adds to payChannels without checking what is already there, so running
                    // this again adds the same channel twice.
                    payChannels.add(
                        PhonePayChannelListModel(
                            enable = true,
                            name = phoneSetting.scan_code_method ?: "",
                            `enum` = phoneSetting.scan_code_platform,
                            method_enum = phoneSetting.scan_code_method,
                            dual_price_type = scanCodeChannel?.dual_price_type,
                            sub_charge = scanCodeChannel?.sub_charge
                        )
                    )
                }
                // 如果有刷卡支付，则添加刷卡支付方式
                val bankCardPayChannel = phoneSetting.bank_card_method
                // A blank or null bank card method means no card channel. The scan channel, when
                // present, is always added before the card channel.
                if (bankCardPayChannel != null && bankCardPayChannel.isNotBlank()) {
                    val brushCardChannel = paymentSetting.pay_channel_list?.find {
                        it.enum == phoneSetting.bank_card_platform
                                && it.method_enum == phoneSetting.bank_card_method
                    }
                    payChannels.add(
                        PhonePayChannelListModel(
                            enable = true,
                            name = phoneSetting.bank_card_method ?: "",
                            `enum` = phoneSetting.bank_card_platform,
                            method_enum = phoneSetting.bank_card_method,
                            dual_price_type = brushCardChannel?.dual_price_type,
                            sub_charge = brushCardChannel?.sub_charge,
                            isDebitEnabled = brushCardChannel?.isDebitEnabled ?: false,
                        )
                    )
                }
            }
        }
    }
}
