/*
 * A flow collector that ignores the emitted string and refreshes the view model's printer
 * connection status on every emission.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import kotlinx.coroutines.flow.FlowCollector

class PermissionFlowCollector(private val model: RaltaZaViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) = onEmit()

    private fun onEmit() {
        model.updatePrinterConnectionStatus()
    }
}
