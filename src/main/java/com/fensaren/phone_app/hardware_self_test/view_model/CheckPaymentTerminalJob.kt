/*
 * Starts the payment terminal part of the self test. The kiosk payment settings and the location
 * service flag choose the path it takes.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import com.fensaren.data.shop.model.KioskSettingPaymentSettingModel
import com.fensaren.data.shop.model.isStripeConnectPay

import com.blankj.utilcode.util.Utils

import ext.orFalse

import terminal.StripeTerminalManager

suspend fun RaltaZaViewModel.checkPaymentTerminalJob(kioskPaymentSettingModel: KioskSettingPaymentSettingModel?, checkLocationService:Boolean
) {
    //检查stripe硬件
    if (kioskPaymentSettingModel?.isStripeConnectPay().orFalse()) {
        // When the location service is not available, the Stripe setup is skipped. The UI is
        // instead asked, through an event, to request the permission.
        if (checkLocationService) {
            StripeTerminalManager.initialize(Utils.getApp())
            // Both callbacks go on to reader discovery, so an init error still leads to a reader
            // search.
            StripeTerminalManager.initTerminal(needReinit =  false,
                successCallback =  StripeSuccessHandler(this),
                errorCallback =  StripeErrorHandler(this))
        } else {
            // ask the UI to request the permission first
            selfTestEvents.emit("stripe_request_permission")
        }
    } else {
        checkTerminalStatus()
    }
}
