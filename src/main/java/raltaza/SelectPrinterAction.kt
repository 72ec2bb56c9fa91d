/*
 * Callback that navigates to the add-printer screen for its printer, passing -1 when the printer
 * id is null.
 */
package raltaza

import app.printer.nav.PrinterNavigator
import com.fensaren.export_db.entity.PrinterEntity

class SelectPrinterAction(val printer: PrinterEntity) : () -> Unit {
    override fun invoke() {
        PrinterNavigator.navigateToAddPrinter(printer.id ?: -1)
    }
}
