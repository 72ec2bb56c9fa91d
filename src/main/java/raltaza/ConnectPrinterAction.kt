/*
 * Callback that first raises the shared dialog flag, so the connection dialog state is set before
 * the view model starts loading details for the given printer.
 */
package raltaza

import androidx.compose.runtime.MutableState
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel

class ConnectPrinterAction(val shouldShowConnectionDialog: MutableState<Boolean>, val viewModel: RaltaZaViewModel, val printer: PrinterEntity) :
    () -> Unit {
    override fun invoke() {
        shouldShowConnectionDialog.value = true
        viewModel.loadPrinterDetails(printer)
    }
}
