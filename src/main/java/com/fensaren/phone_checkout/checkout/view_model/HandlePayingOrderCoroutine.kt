/*
 * Resumes an ECR payment that was in progress, for the "payments_hub" or "ady" platform; any other
 * platform does nothing. Each branch connects to the configured ip and port, asks the terminal to
 * identify itself, and compares its serial with paxEcrPayingModel.deviceSn. On a match it clears
 * busyFlag, rebuilds the split payments from the stored amount and channels, and retries the
 * stored checkout record in recovery mode. On a mismatch it shows the order-locked dialog. If the
 * terminal request fails, the error goes to handlePayError, with isHub marking which platform
 * failed.
 */
package com.fensaren.phone_checkout.checkout.view_model

import androidx.compose.runtime.mutableStateOf
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DeviceUtils
import com.fensaren.data.checkout.model.CheckoutSplitPaymentInfoModel
import com.fensaren.data.shop.model.PaymentTerminalConfigModel
import welmetor.showOrderLockedDialog

suspend fun HandlePayingOrderCoroutine(
    viewModel: CheckoutViewModel,
    terminalConfig: PaymentTerminalConfigModel,
) {

    if (terminalConfig.platform == "payments_hub") {
        viewModel.apply {
            printerState.initTerminalConnection(
                terminalConfig.ip,
                terminalConfig.port,
            )
            // The connection is set up first, so this request reaches the terminal configured
            // above; its response sn is the serial compared below.
            val initPaxSi = printerState.initRequest(Utils.getApp())
            initPaxSi.onSuccess { response ->
                if (paxEcrPayingModel.deviceSn == response.sn) {
                    busyFlag.value = ""
                    // Clearing before adding leaves the retry with a single split that carries the
                    // full stored request amount.
                    clearSplitPayments()
                    splitPaymentInfos.add(
                        mutableStateOf(
                            CheckoutSplitPaymentInfoModel(
                                amount = paxEcrPayingModel.requestTransactionAmount,
                                enum = paxEcrPayingModel.payChannel,
                                method_enum = paxEcrPayingModel.paySubChannel,
                            )
                        )
                    )
                    retryPayWithId(paxEcrPayingModel.checkoutRecordId, isEcrRecover = true)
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
        // Returning here keeps the ady branch from also running for a hub config.
        return
    }
    if (terminalConfig.platform != "ady") return
    viewModel.apply {
        // The device's unique id is passed along with the ip and port.
        paymentState.configure(terminalConfig.ip, terminalConfig.port, DeviceUtils.getUniqueDeviceId())
        paymentState.getTpeParams()
            .onSuccess { response ->
                if (paxEcrPayingModel.deviceSn == response.deviceSerialNumber) {
                    busyFlag.value = ""
                    clearSplitPayments()
                    splitPaymentInfos.add(
                        mutableStateOf(
                            CheckoutSplitPaymentInfoModel(
                                amount = paxEcrPayingModel.requestTransactionAmount,
                                enum = paxEcrPayingModel.payChannel,
                                method_enum = paxEcrPayingModel.paySubChannel,
                            )
                        )
                    )
                    // The ady path retries through retryPayWithIdAlt, with the same record id and
                    // recovery flag.
                    retryPayWithIdAlt(paxEcrPayingModel.checkoutRecordId, isEcrRecover = true)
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
