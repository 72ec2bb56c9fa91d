/*
 * On a terminal setup error, still goes on to reader discovery and ignores the exception.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

class StripeErrorHandler(private val model: RaltaZaViewModel) : (Exception) -> Unit {
    override fun invoke(it: Exception) = onError(it)

    private fun onError(it: Exception) {
        model.stripeDiscoverReaders()
    }
}
