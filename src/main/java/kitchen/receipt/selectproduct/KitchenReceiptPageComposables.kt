/*
 * Supplies the kitchen receipt page's app bar and scrolling body as composable lambdas stored in
 * an object. KitchenReceiptPage passes them directly to Scaffold's topBar and content slots.
 */
package kitchen.receipt.selectproduct

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fensaren.phone_printer.R
import kitchen.receipt.ui.DeliveryReceipt
import kitchen.receipt.ui.PreparationReceipt
import ui.view.CommonAppBar

object KitchenReceiptPageComposables {

    val titleLambda: @Composable () -> Unit = {
        CommonAppBar(
            title = stringResource(id = R.string.printer_kitchen_receipt)
        )
    }

    /**
     * Padding is applied after verticalScroll, so the Scaffold's insets pad the scrolled content
     * inside a full-size scroll area.
     */
    val contentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(paddingValues)
        ) {
            // The delivery section comes first and the preparation section second, in one shared
            // scroll.
            DeliveryReceipt()
            PreparationReceipt()
        }
    }
}
