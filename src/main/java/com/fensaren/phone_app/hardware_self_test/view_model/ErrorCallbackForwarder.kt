/*
 * Passes each exception unchanged to the wrapped callback, adding no handling of its own.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

class ErrorCallbackForwarder(private val callback: (Exception) -> Unit) : (Exception) -> Unit {
    override fun invoke(it: Exception) = forwardError(it)

    private fun forwardError(it: Exception) {
        callback(it)
    }
}
