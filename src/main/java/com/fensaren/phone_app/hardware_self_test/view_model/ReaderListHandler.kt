/*
 * Handles the result of a reader discovery. It caches the readers on the view model and picks the
 * one whose serial number matches the configured one. Then it auto-connects to that reader. An
 * empty list or no match ends the check as a failed device result with the payment device error
 * text.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import com.blankj.utilcode.util.StringUtils

import com.fensaren.phone_app.R

import com.stripe.stripeterminal.external.models.Reader

import logging.Logger2

class ReaderListHandler(
    private val model: RaltaZaViewModel,
    private val serialNumber: String
) : (List<Reader>) -> Unit {
    override fun invoke(readerList: List<Reader>) {
        if (readerList.isNotEmpty()) {
            model.readers.apply {
                // The cache is replaced rather than appended, so repeated discoveries never
                // duplicate readers.
                clear()
                addAll(readerList)
            }
            // Only an exact serial match is chosen. For example, readers with serials A and B and
            // a configured C select none, so the check fails.
            val selected = readerList.firstOrNull { it.serialNumber == serialNumber }
            model.selectedReader.value = selected
            val autoConnect = model.selectedReader.value
            if (autoConnect != null) {
                Logger2.log("===Stripe=== 开始自动连接设备")
                model.connectReader(
                    autoConnect,
                    onSuccess = AutoConnectSuccessHandler(model),
                    onFail = AutoConnectFailureHandler(model)
                )
            } else {
                model.setDeviceResult(false, StringUtils.getString(R.string.kiosk_payment_device_error_tips))
            }
        } else {
            Logger2.log("===Stripe=== 未搜索到设备")
            model.setDeviceResult(
                false,
                StringUtils.getString(R.string.kiosk_payment_device_error_tips)
            )
        }
    }
}
