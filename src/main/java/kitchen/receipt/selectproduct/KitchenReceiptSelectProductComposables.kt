/*
 * Holds the select-product screen's app bar as a composable lambda with a 1 dp elevation, ready to
 * pass as a Scaffold top bar slot.
 */
package kitchen.receipt.selectproduct

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fensaren.phone_printer.R
import ui.view.CommonAppBar

object KitchenReceiptSelectProductComposables {

    val selectProductTitleLambda: @Composable () -> Unit = {
        CommonAppBar(
            title = stringResource(id = R.string.printer_select_product),
            elevation = 1.dp,
        )
    }
}
