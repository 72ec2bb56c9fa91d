/*
 * Passes a connected reader on to the wrapped callback without changing it or adding any handling.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import com.stripe.stripeterminal.external.models.Reader

class ReaderSuccessForwarder(private val callback: (Reader) -> Unit) : (Reader) -> Unit {
    override fun invoke(it: Reader) = forwardReader(it)

    private fun forwardReader(it: Reader) {
        callback(it)
    }
}
