/*
 * Turns a failed reader connection into a failed device result that carries the localized payment
 * device error text.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import com.blankj.utilcode.util.StringUtils

import com.fensaren.phone_app.R

import logging.Logger2

class ConnectFailureHandler(private val model: RaltaZaViewModel) : (Exception) -> Unit {
    override fun invoke(it: Exception) = onConnectFailure(it)

    private fun onConnectFailure(it: Exception) {
        Logger2.log("===Stripe=== 设备连接失败")
        // The exception details are neither logged nor shown.
        model.setDeviceResult(false, StringUtils.getString(R.string.kiosk_payment_device_error_tips))
    }
}
