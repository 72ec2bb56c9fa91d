/*
 * When invoked, it marks payMode "pay_fail" and hands the stored error to handlePayError.
 */
package com.fensaren.phone_checkout.checkout.view_model

class PayFailedHandler(
    private val viewModel: CheckoutViewModel,
    private val error: Throwable,
) : () -> Unit {
    override fun invoke() {
        viewModel.payMode.value = "pay_fail"
        viewModel.handlePayError(error)
    }
}
