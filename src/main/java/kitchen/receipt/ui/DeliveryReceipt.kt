/*
 * Shows a delivery-receipt print-copy stepper: a title, a minus icon, the current count and a plus
 * icon, with a text line and a divider below. The count lives in local Compose state, seeded from
 * the view model's deliveryReceipt.quantity. Each accepted tap updates the local state and then
 * writes the same value back to the view model. The click guards keep the count between 0 and 5,
 * and each icon switches to its disabled drawable at its bound.
 */
package kitchen.receipt.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
fun DeliveryReceipt() {
    val viewModel = viewModel<KitchenReceiptViewModel>()
    // remember has no keys, so the view model value is read only on first composition; later
    // changes made elsewhere to deliveryReceipt.quantity are not shown here.
    var quantity by remember {
        mutableStateOf(viewModel.deliveryReceipt.quantity)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 makes the title take the leftover width, pushing the stepper controls to
            // the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.printer_preparation_receipt_delivery),
                style = AppTypography.body.copy(color = ThemeColors.primary)
            )

            // 打印份数-
            Image(
                if (quantity == 0) {
                    // At zero the disabled minus icon is shown, but it stays clickable; the guard
                    // below ignores the tap.
                    painterResource(R.drawable.ic_printer_sub_unable)
                } else {
                    painterResource(R.drawable.ic_printer_sub_enable)
                },
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .clickableNoIndication {
                        // Stops the count below zero: 1 goes to 0, and further taps do nothing.
                        if (quantity > 0) {
                            quantity -= 1
                            // Keeps the view model in step, since later reads of
                            // deliveryReceipt.quantity go to the view model, not to this local
                            // state.
                            viewModel.deliveryReceipt.quantity = quantity
                        }
                    }
            )

            // 打印数量
            Text(
                text = quantity.toString(),
                style = AppTypography.body.copy(color = ThemeColors.primary)
            )

            // 打印份数+
            Image(
                if (quantity >= 5) {
                    // Uses >= so a starting value above 5 also shows the disabled icon; only minus
                    // can lower it.
                    painterResource(R.drawable.ic_printer_add_unable)
                } else {
                    painterResource(R.drawable.ic_printer_add_enable)
                },
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .clickableNoIndication {
                        // Caps increments at 5: 4 goes to 5, then taps are ignored.
                        if (quantity < 5) {
                            quantity += 1
                            viewModel.deliveryReceipt.quantity = quantity
                        }
                    }
            )
        }

        Text(
            text = stringResource(R.string.printer_online_print_all),
            style = AppTypography.title.copy(color = ThemeColors.background)
        )
    }
    // The divider is a sibling of the Column, so its placement depends on the caller's layout; the
    // start padding insets it 16dp.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(start = 16.dp),
        color = ThemeColors.textHint
    )
}
