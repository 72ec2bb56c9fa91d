/*
 * Marks the device check as passed once an automatic reader connection succeeds.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import com.stripe.stripeterminal.external.models.Reader

import logging.Logger2

class AutoConnectSuccessHandler(private val model: RaltaZaViewModel) : (Reader) -> Unit {
    override fun invoke(it: Reader) = onAutoConnectSuccess(it)

    private fun onAutoConnectSuccess(it: Reader) {
        Logger2.log("===Stripe=== 自动设备连接成功")
        // The message is empty because a success carries no error text.
        model.setDeviceResult(true, "")
    }
}
