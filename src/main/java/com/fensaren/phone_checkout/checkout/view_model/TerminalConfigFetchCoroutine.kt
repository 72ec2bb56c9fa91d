/*
 * Fetches the payment terminal config for the current user's shop; with no current user an empty
 * shop id is sent.
 */
package com.fensaren.phone_checkout.checkout.view_model

import com.fensaren.data.shop.model.PaymentTerminalConfigModel

suspend fun TerminalConfigFetchCoroutine(

    viewModel: CheckoutViewModel,
): PaymentTerminalConfigModel? {
    return viewModel
        .shopRepository
        .getPaymentTerminalConfig(viewModel.currentUser?.shopId ?: "")
}
