/*
 * Draws the page's app bar: CommonAppBar gets the localized printer_add_printer title, actions
 * built from the same view model, and 40 dp end padding.
 */
package add_printer.ui.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
import ui.view.CommonAppBar

internal class PrinterPageContentLambda(
    private val model: AddPrinterViewModel,
) {
    @Composable
    operator fun invoke() {
        CommonAppBar(
            title = stringResource(R.string.printer_add_printer),
            content = { AppBarActionsLambda(model).invoke(this) },
            contentPadding = PaddingValues(end = 40.dp),
        )
    }
}
