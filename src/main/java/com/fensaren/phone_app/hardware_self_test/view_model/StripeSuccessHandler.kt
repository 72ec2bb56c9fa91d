/*
 * After terminal setup succeeds, starts reader discovery on the view model.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

class StripeSuccessHandler(private val model: RaltaZaViewModel) : () -> Unit {
    override fun invoke() {
        model.stripeDiscoverReaders()
    }
}
