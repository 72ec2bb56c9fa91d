/*
 * Supplies a shared lazy-grid cell that shows the add-printer tile.
 */
package printer.guide.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.printer.nav.PrinterNavigator
import app.printer.view.AddPrinterItemView

object BluetoothPrinterListSingletons {
    val itemContent: @Composable LazyGridItemScope.() -> Unit = {
        AddPrinterItemView.Content {
            // Clicking the tile calls the navigator's add-printer postcard builder.
            PrinterNavigator.createAddPrinterPostcard()
        }
    }
}
