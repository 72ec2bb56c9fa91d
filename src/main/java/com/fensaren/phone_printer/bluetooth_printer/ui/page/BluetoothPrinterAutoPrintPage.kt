/*
 * Shows one auto-print condition as a title over a set of receipt options that can be toggled, and
 * saves each toggle through the shared view model. With up to two receipts the options sit in one
 * row, and with more they go into a two-column grid. Each option keeps its own checked state. A
 * tap flips that state, writes it onto the receipt object and then asks the view model to save.
 */
package com.fensaren.phone_printer.bluetooth_printer.ui.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.data.printer.print.bluetooth.model.AutoPrintCondition
import com.fensaren.data.printer.print.bluetooth.model.typeName
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterAutoPrintViewModel

@Composable
internal fun AutoPrintListItemView(condition: AutoPrintCondition) {
    // Every list item gets the same view model instance from the current ViewModelStoreOwner.
    val viewModel: BluetoothPrinterAutoPrintViewModel = viewModel()
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = condition.typeName,
            style = AppTypography.titleStyle().copy(color = ThemeColors.primary)
        )
        // Example: two receipts each get weight 1f in the row, so each takes half the width, while
        // three receipts fill the grid as two cells and then one.
        if (condition.print_receipts.size <= 2) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                condition.print_receipts.forEach {
                    AutoPrintOptionItemView(Modifier.weight(1f), it.typeName, it.is_open) { isOpen ->
                        it.is_open = isOpen
                        viewModel.saveAutoPrintSetting()
                    }
                }
            }
        } else {
            // Height is capped at 300dp and user scrolling is off, so the grid shows only the
            // cells that fit in that height.
            LazyVerticalGrid(
                columns = GridCells.Fixed(count = 2),
                modifier = Modifier.fillMaxWidth().heightIn(max = 300.dp).padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                userScrollEnabled = false
            ) {
                val items = condition.print_receipts
                // The lambda gets an index rather than an item, so the receipt is looked up by
                // position in the list.
                items(items.size) {
                    val item = items[it]
                    AutoPrintOptionItemView(Modifier, item.typeName, item.is_open) { isOpen ->
                        item.is_open = isOpen
                        viewModel.saveAutoPrintSetting()
                    }
                }
            }
        }
    }
}

@Composable
private fun AutoPrintOptionItemView(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The state starts from checked and then lives locally, so a tap updates the icon and colour
    // at once.
    val checkedState = remember { mutableStateOf(checked) }
    // This runs on first composition and again whenever a different callback instance arrives, and
    // each time it sets the local state back to the current checked value; a change to checked
    // alone does not restart it.
    LaunchedEffect(onCheckedChange) {
        checkedState.value = checked
    }
    Row(
        modifier = modifier.clickableNoIndication {
            // The state flips before the callback runs, so a false option passes true to
            // onCheckedChange.
            checkedState.value = !checkedState.value
            onCheckedChange(checkedState.value)
        },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the text colour both follow the local state rather than the checked
        // parameter.
        Image(
            painter = painterResource(id = if (checkedState.value) R.drawable.ic_printer_selected else R.drawable.ic_printer_unselected),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = text,
            style = AppTypography.bodyStyle().copy(
                color = if (checkedState.value) ThemeColors.primary else ThemeColors.background,
            ),
        )
    }
}
