package com.fensaren.phone_checkout.checkout.view_model

import androidx.compose.runtime.mutableStateOf
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.g_2
import com.fensaren.data.checkout.model.CheckoutSplitPaymentInfoModel
import com.fensaren.data.shop.model.PaymentTerminalConfigModel
import welmetor.showOrderLockedDialog

/**
 * Resumes an order left in paying state on a hub or ady terminal; any other platform is ignored.
 */
suspend fun HandlePayingOrderCoroutine(
    viewModel: CheckoutViewModel,
    terminalConfig: PaymentTerminalConfigModel,
) {

    // The hub path opens the terminal connection before the SI init so the init can reach the
    // device.
    if (terminalConfig.platform == "payments_hub") {
        viewModel.apply {
            val printerState = getPrinterState()
            printerState.initTerminalConnection(
                terminalConfig.ip,
                terminalConfig.port,
            )
            val initPaxSi = printerState.initPaxSi(Utils.getApp())
            initPaxSi.onSuccess { response ->
                if (paxEcrPayingModel.deviceSn == response.sn) {
                    // Clears the busy flag and checkout state before adding the pending split, so
                    // the refreshed state holds only this payment.
                    busyFlag.value = ""
                    resetCheckoutState()
                    splitPaymentInfos.add(
                        mutableStateOf(
                            CheckoutSplitPaymentInfoModel(
                                price = paxEcrPayingModel.requestTransactionAmount,
                                payChannel = paxEcrPayingModel.payChannel,
                                paySubChannel = paxEcrPayingModel.paySubChannel,
                            )
                        )
                    )
                    // Hub payments refresh their state from the record, whereas the ady path below
                    // sets the pay status directly.
                    refreshPayState(
                        checkoutRecordId = paxEcrPayingModel.checkoutRecordId,
                        isAPiPay = true,
                        isHub = true,
                    )
                } else {
                    showOrderLockedDialog()
                }
            }
            initPaxSi.onFailure { error ->
                handlePayError(
                    paxEcrPayingModel.checkoutRecordId,
                    error,
                    isPaxStorePay = false,
                    isHub = true,
                )
            }
        }
        return
    }
    // Every platform other than hub and ady returns here without any action.
    if (terminalConfig.platform != "ady") return
    viewModel.apply {
        // The terminal must be configured before its parameters are read.
        paymentState.configure(terminalConfig.ip, terminalConfig.port, g_2.f())
        paymentState.getTpeParams()
            .onSuccess { response ->
                if (paxEcrPayingModel.deviceSn == response.deviceSerialNumber) {
                    busyFlag.value = ""
                    resetCheckoutState()
                    splitPaymentInfos.add(
                        mutableStateOf(
                            CheckoutSplitPaymentInfoModel(
                                price = paxEcrPayingModel.requestTransactionAmount,
                                payChannel = paxEcrPayingModel.payChannel,
                                paySubChannel = paxEcrPayingModel.paySubChannel,
                            )
                        )
                    )
                    setPayStatus(
                        checkoutRecordId = paxEcrPayingModel.checkoutRecordId,
                        isAPiPay = true,
                        isHub = true,
                    )
                } else {
                    showOrderLockedDialog()
                }
            }
            .onFailure { e ->
                handlePayError(
                    checkoutRecordId = paxEcrPayingModel.checkoutRecordId,
                    e = e,
                    isPaxStorePay = false,
                    isHub = false,
                )
            }
    }

}
