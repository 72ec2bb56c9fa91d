/*
 * Shows one row for choosing how many remove-dishes receipts to print, from 0 to 5, using a minus
 * icon, the current count and a plus icon. The caller owns the count as a MutableState, so each
 * click recomposes the row. Each click that changes the count also sends the new value to
 * KitchenReceiptViewModel. The preparation quantity is only read here, and only the decrement path
 * passes it on.
 */
package kitchen.receipt.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel

@Composable
fun RemoveDishReceiptConfigView(preparationQuantityState: MutableState<Int>, removeDishReceiptQuantityState: MutableState<Int>) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this row shares
    // its quantities with any other composable under that owner that asks for this type.
    val kitchenReceiptViewModel: KitchenReceiptViewModel = viewModel()
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(60.dp),
        horizontalArrangement =  Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(
            text = stringResource(R.string.print_remove_dishes_receipt),
            modifier = Modifier.weight(1f),
            style = AppTypography.bodyMedium.copy(
                color = ThemeColors.primary
            ),
        )

        // The minus icon shows its enabled image for any nonzero count and its disabled image at
        // 0.
        Image(
            painter = painterResource(id = if(removeDishReceiptQuantityState.value != 0)  R.drawable.ic_printer_sub_enable else R.drawable.ic_printer_sub_unable),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clickableNoIndication {
                    // This guard keeps the count at 0 or above, so a click at 0 changes nothing
                    // and makes no view model call.
                    if (removeDishReceiptQuantityState.value > 0) {
                        removeDishReceiptQuantityState.value -= 1
                        // A decrement sends both quantities together. For example, with
                        // preparation 2 and the count going from 3 to 2, the call is
                        // setQuantities(2, 2).
                        kitchenReceiptViewModel.setQuantities(preparationQuantityState.value, removeDishReceiptQuantityState.value)
                    }
                }
        )
        Text(
            text = "${removeDishReceiptQuantityState.value}",
            style = AppTypography.bodyMedium.copy(
                color = ThemeColors.primary
            ),
        )
        // The plus icon shows its disabled image once the count reaches the upper limit of 5.
        Image(
            painter = painterResource(id = if(removeDishReceiptQuantityState.value < 5) R.drawable.ic_printer_add_enable else R.drawable.ic_printer_add_unable),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clickableNoIndication {
                    // At 4, a click raises the count to 5, and any later clicks are ignored until
                    // the count drops.
                    if (removeDishReceiptQuantityState.value < 5) {
                        removeDishReceiptQuantityState.value += 1
                        // An increment writes only removeDishReceipt.quantity directly and does
                        // not go through setQuantities, so the preparation quantity is not sent on
                        // this path.
                        kitchenReceiptViewModel.removeDishReceipt.quantity = removeDishReceiptQuantityState.value
                    }
                }
        )
    }
}
