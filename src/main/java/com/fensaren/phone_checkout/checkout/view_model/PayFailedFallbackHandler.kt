/*
 * Sets payMode to "pay_fail", then passes the captured error to handlePayError.
 */
package com.fensaren.phone_checkout.checkout.view_model

class PayFailedFallbackHandler(
    private val viewModel: CheckoutViewModel,
    private val error: Throwable,
) : () -> Unit {
    override fun invoke() {
        viewModel.payMode.value = "pay_fail"
        viewModel.handlePayError(error)
    }
}
