/*
 * Builds the printer screen as one two-column lazy grid: a card for each saved printer from
 * BluetoothPrinterListViewModel, then one extra cell, then full-width auto-print rows from
 * BluetoothPrinterAutoPrintViewModel. Each card reads its printer's connection flags by serial
 * number and sends taps back to the same view model, which owns connecting and test printing. The
 * page itself keeps no state.
 */
package app.printer.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.bluetooth_printer.ui.page.AutoPrintListItemView
import com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterAutoPrintViewModel
import com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterListViewModel
import printer.guide.ui.BluetoothPrinterListSingletons
import printer.labels.getBrandName
import printer.labels.getConnectTypeName
import ui.view.CommonAppBar

/**
 * Saved printers of the shop with their connection state; tapping a printer connects it, the
 * test button prints the test page, the last grid cell adds a printer; the auto-print rules follow.
 */
@Composable
fun PrinterListPage() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses it instead of creating a new one.
    val viewModel: BluetoothPrinterListViewModel = viewModel()
    val autoPrintViewModel: BluetoothPrinterAutoPrintViewModel = viewModel()
    Scaffold(
        topBar = { CommonAppBar(title = stringResource(R.string.printer_connected_printer)) },
        backgroundColor = Color.White
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(padding).padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Items are keyed by serial number, so sn must be unique among the printers, because
            // the lazy grid throws on duplicate keys.
            items(viewModel.printers, key = { it.sn }) { printer ->
                PrinterItem(printer, viewModel)
            }
            // This cell takes one column. With an odd number of printers it sits beside the last
            // one; with an even number it starts a new row.
            item(content = BluetoothPrinterListSingletons.itemContent)
            // Below the printers: the auto-print rules of the shop's service, one row across the grid each.
            items(autoPrintViewModel.autoPrintConditions, span = { GridItemSpan(maxLineSpan) }) {
                // The full-line span puts every rule row on its own line across both columns,
                // whatever the printer count.
                AutoPrintListItemView(it)
            }
        }
    }
}

/**
 * One printer card. A tap anywhere on the card connects the printer, and the bottom row shows the
 * connection status and a test-print link.
 */
@Composable
private fun PrinterItem(printer: PrinterEntity, viewModel: BluetoothPrinterListViewModel) {
    // State is looked up by sn, the same key the grid uses for the item.
    val state = viewModel.getPrinterState(printer.sn)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF5F5F5), RoundedCornerShape(8.dp))
            .clickable { viewModel.connectPrinter(printer) }
            .padding(12.dp)
    ) {
        // An empty name falls back to the serial number, e.g. name "" with sn "A1" shows "A1".
        Text(text = printer.name.ifEmpty { printer.sn })
        Text(text = printer.printer_brand.getBrandName() + " · " + printer.printer_type.getConnectTypeName(), color = Color.Gray)
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // isConnecting is tested before connectSuccess, so a reconnecting printer shows the
            // connecting text even after an earlier success. The failure text shows only when
            // neither flag is set, which also covers a printer never connected.
            Text(
                text = stringResource(
                    when {
                        state.isConnecting.value -> R.string.kiosk_device_connecting
                        state.connectSuccess.value -> R.string.kiosk_device_connect_success
                        else -> R.string.kiosk_device_connect_fail
                    }
                ),
                color = if (state.connectSuccess.value) Color(0xFF2E7D32) else Color.Gray
            )
            // This clickable sits inside the card's clickable and the inner one takes the tap, so
            // tapping the test text prints without also calling connectPrinter.
            Text(
                text = stringResource(R.string.kiosk_printer_test),
                modifier = Modifier.clickable { viewModel.printTest(printer.sn, printer) }
            )
        }
    }
}
