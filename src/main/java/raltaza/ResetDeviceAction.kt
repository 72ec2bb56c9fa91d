/*
 * Same body as ClearDeviceAction: calls AppRoutes.getAddPaymentTerminalRoute when invoked.
 */
package raltaza

import app.routes.AppRoutes

object ResetDeviceAction : () -> Unit {
    override fun invoke() {
        AppRoutes.getAddPaymentTerminalRoute()
    }
}
