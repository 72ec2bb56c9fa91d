/*
 * Marks the device check as passed when a reader connection succeeds, with an empty message.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import com.stripe.stripeterminal.external.models.Reader

import logging.Logger2

class ConnectSuccessHandler(private val model: RaltaZaViewModel) : (Reader) -> Unit {
    override fun invoke(it: Reader) = onConnectSuccess(it)

    private fun onConnectSuccess(it: Reader) {
        Logger2.log("===Stripe=== 设备连接成功")
        model.setDeviceResult(true, "")
    }
}
