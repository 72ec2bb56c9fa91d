/*
 * Forwards the discovered reader list unchanged to the wrapped callback.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import com.stripe.stripeterminal.external.models.Reader

class ReaderListForwarder(private val callback: (List<Reader>) -> Unit) : (List<Reader>) -> Unit {
    override fun invoke(it: List<Reader>) = callback(it)
}
