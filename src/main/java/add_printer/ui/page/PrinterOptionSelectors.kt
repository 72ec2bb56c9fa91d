/*
 * Three public pickers share one private layout, OptionSheet, and each passes it a title, the
 * option keys, the current key and a function from key to label. The sheet draws a header with the
 * title and a cancel link, then one tappable row per option, whose radio is on when that option
 * equals the current key. A tap on a row only reports its key through onSelect. It neither closes
 * the sheet nor moves the radio, so the caller must pass the new key back in as the current one.
 * Cancel only calls the close callback.
 */
package add_printer.ui.page

import add_printer.ui.view.PrinterRadioButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_printer.R
import printer.labels.getBrandName
import printer.labels.getConnectTypeName

// Bottom-sheet pickers of the add-printer page: brand, connection method and print resolution.

@Composable
fun PrinterBrandSelector(currentBrand: String, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    // The brand keys are fixed here, in this order, and are shown through getBrandName; a
    // currentBrand outside this list leaves every radio off.
    OptionSheet(
        title = stringResource(R.string.printer_printer_brand),
        options = listOf("universal", "imin", "sunmi", "tian_yu", "tian_yu_big"),
        selected = currentBrand,
        label = { it.getBrandName() },
        onSelect = onSelect,
        onClose = onDismiss
    )
}

@Composable
fun ConnectionTypeSelector(currentType: String, onSelect: (String) -> Unit, onConfirm: () -> Unit) {
    // The cancel link of this sheet calls onConfirm, so cancelling and confirming reach the caller
    // through the same callback.
    OptionSheet(
        title = stringResource(R.string.printer_connect_method),
        options = listOf("bluetooth", "lan", "usb"),
        selected = currentType,
        label = { it.getConnectTypeName() },
        onSelect = onSelect,
        onClose = onConfirm
    )
}

@Composable
fun PrinterResolutionSelector(currentDpi: String, options: List<String>, onSelect: (String) -> Unit, onClose: () -> Unit) {
    // The caller supplies the resolutions, and they are shown as the raw strings because label
    // returns its input unchanged.
    OptionSheet(
        title = stringResource(R.string.print_printer_resolution),
        options = options,
        selected = currentDpi,
        label = { it },
        onSelect = onSelect,
        onClose = onClose
    )
}

@Composable
private fun OptionSheet(
    title: String,
    options: List<String>,
    selected: String,
    label: (String) -> String,
    onSelect: (String) -> Unit,
    onClose: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(bottom = 32.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, style = AppTypography.titleStyle().copy(color = ThemeColors.primary))
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(R.string.common_cancel),
                modifier = Modifier.clickableNoIndication { onClose() },
                style = AppTypography.body().copy(color = ThemeColors.link)
            )
        }
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableNoIndication { onSelect(option) }
                    .padding(horizontal = 32.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio gets no click handler of its own; selection goes only through the
                // row's click, which covers it.
                PrinterRadioButton(selected = option == selected, onClick = null)
                Spacer(Modifier.width(12.dp))
                Text(text = label(option), style = AppTypography.body().copy(color = ThemeColors.primary))
            }
        }
    }
}
