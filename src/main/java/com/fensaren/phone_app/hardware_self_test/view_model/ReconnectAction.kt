/*
 * An action that, when run, refreshes the printer connection status on the view model.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

class ReconnectAction(private val model: RaltaZaViewModel) : () -> Unit {
    override fun invoke() {
        model.updatePrinterConnectionStatus()
    }
}
