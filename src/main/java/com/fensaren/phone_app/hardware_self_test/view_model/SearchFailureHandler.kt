/*
 * Turns a failed reader search into a failed device result on the view model, with the localized
 * payment device error text.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import com.blankj.utilcode.util.StringUtils

import com.fensaren.phone_app.R

import logging.Logger2

class SearchFailureHandler(private val model: RaltaZaViewModel) : (Exception) -> Unit {
    override fun invoke(it: Exception) = onSearchFailure(it)

    private fun onSearchFailure(it: Exception) {
        Logger2.log("===Stripe=== 搜索设备失败")
        model.setDeviceResult(false, StringUtils.getString(R.string.kiosk_payment_device_error_tips))
    }
}
