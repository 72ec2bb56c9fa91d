package printer.receipt.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fensaren.phone_printer.R
import ui.view.CommonAppBar

/**
 * Holds one app bar lambda so callers reuse the same instance.
 */
internal object OrderReceiptPageSingletons {
    /**
     * Shows the common app bar titled with the order receipt text.
     */
    val orderReceiptPageLambda: @Composable () -> Unit = {
        CommonAppBar(title = stringResource(R.string.printer_order_receipt))
    }
}
