/*
 * Callback that calls PrinterNavigator.createAddPrinterPostcard and drops any value it returns.
 */
package raltaza

import app.printer.nav.PrinterNavigator

object DismissPrinterAction : () -> Unit {
    override fun invoke() {
        PrinterNavigator.createAddPrinterPostcard()
    }

}
