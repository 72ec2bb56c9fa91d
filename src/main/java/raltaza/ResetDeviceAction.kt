package raltaza

import app.routes.RouterServicePayment

object ResetDeviceAction : () -> Unit {
    override fun invoke() {
        // Behaves the same as ClearDeviceAction and opens the add-terminal route.
        RouterServicePayment.createAddPaymentTerminalPostcard()
    }
}
