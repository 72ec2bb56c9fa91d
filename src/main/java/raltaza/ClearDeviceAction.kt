/*
 * Callback that calls AppRoutes.getAddPaymentTerminalRoute and drops any value it returns.
 */
package raltaza

import app.routes.AppRoutes

object ClearDeviceAction : () -> Unit {
    override fun invoke() {
        AppRoutes.getAddPaymentTerminalRoute()
    }
}
