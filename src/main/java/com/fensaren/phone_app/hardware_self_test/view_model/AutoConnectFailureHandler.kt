/*
 * Turns a failed automatic reader connection into a failed device result on the view model.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import com.blankj.utilcode.util.StringUtils

import com.fensaren.phone_app.R

import logging.Logger2

class AutoConnectFailureHandler(private val model: RaltaZaViewModel) : (Exception) -> Unit {
    override fun invoke(it: Exception) = onAutoConnectFailure(it)

    private fun onAutoConnectFailure(it: Exception) {
        Logger2.log("===Stripe=== 自动设备连接失败")
        // The exception is not passed on, so only the fixed localized error text reaches the
        // result.
        model.setDeviceResult(false, StringUtils.getString(R.string.kiosk_payment_device_error_tips))
    }
}
