/*
 * Emits "pay_success" on the shared message channel, then navigates home.
 */
package com.fensaren.phone_checkout.checkout.view_model

import event.state.MessageChannelHolder
import navigation.AppNavigator

suspend fun CheckoutViewModelBackToHome() {
    MessageChannelHolder.messageChannel.emit("pay_success")
    AppNavigator.navigateToHome()
}
