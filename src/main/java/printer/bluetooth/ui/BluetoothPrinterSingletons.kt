package printer.bluetooth.ui

import androidx.compose.runtime.Composable
import app.printer.composables.PrinterListPage

/**
 * Wraps PrinterListPage as one shared composable lambda for the Bluetooth printer screen.
 */
object BluetoothPrinterSingletons {
    /** Content of the Bluetooth printer screen. */
    val bluetoothPrinterContent: @Composable () -> Unit = {
        PrinterListPage()
    }
}
