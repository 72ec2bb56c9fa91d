package raltaza

import app.routes.RouterServicePayment

object ClearDeviceAction : () -> Unit {
    override fun invoke() {
        // Behaves the same as ResetDeviceAction and opens the add-terminal route.
        RouterServicePayment.createAddPaymentTerminalPostcard()
    }
}
