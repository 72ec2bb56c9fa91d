/*
 * Renders the content of a modal bottom sheet for picking a Bluetooth printer, driven by the
 * device set held in AddPrinterViewModel. When that set is null or empty it shows an empty-state
 * picture, hint texts and a cancel row. Otherwise it lists one clickable row per device; tapping
 * one records it in the view model and then closes the sheet. The sheet state and coroutine scope
 * come from the caller because hiding the sheet is a suspending call that must run in a coroutine.
 */
package add_printer.ui.view

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
import com.fensaren.phone_printer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reading device.name is a permission-checked Bluetooth call; the annotation only silences the
 * lint warning, so no permission check is done in this function.
 */
@SuppressLint("MissingPermission")
@Composable
fun PrinterConnectSelectorSheet(
    printerState: ModalBottomSheetState,
    printerScope: CoroutineScope
) {

    // viewModel() hands back the instance held by the nearest ViewModelStoreOwner, so selections
    // made here are seen by other composables that use the same owner.
    val viewModel: AddPrinterViewModel = viewModel()
    // A null set and an empty set are treated the same way below; both lead to the empty state.
    val devices: Set<BluetoothDevice>? = viewModel.bluetoothDevices
    // isNullOrEmpty lets the compiler smart-cast devices to a non-null set inside the else branch,
    // which is why forEach needs no null check there.
    if (devices.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_printer_selector_empty),
                contentDescription = null,
                modifier = Modifier
                    .width(160.dp)
                    .height(124.dp)
            )
            Text(
                text = stringResource(R.string.printer_no_bluetooth_printer_found),
                modifier = Modifier.padding(top = 8.dp),
                style = AppTypography.body().copy(color = ThemeColors.primary)

            )
            Text(
                text = stringResource(R.string.printer_connect_printer_by_bluetooth),
                modifier = Modifier.padding(top = 12.dp, bottom = 50.dp),
                style = AppTypography.caption()
                    .copy(color = ThemeColors.primaryVariant),
            )

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp),
                color = ThemeColors.textHint,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .clickableNoIndication {
                        // hide() is a suspend function and cannot be called from the click lambda
                        // directly, so it is launched in the caller's scope.
                        printerScope.launch {
                            printerState.hide()
                        }
                    }
                    .padding(horizontal = 0.dp, vertical = 32.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.common_cancel),
                    style = AppTypography.body().copy(color = ThemeColors.primary),

                    )
            }

        }
    } else {

        // The column is filled with the hint colour and the white rows are spaced 1dp apart, so
        // the background shows through as thin divider lines between devices.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.textHint),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows follow the iteration order of the set. A device with no name gets an empty
            // label, so its row is still clickable but shows no text.
            devices.forEach { device ->
                val printName = device.name ?: ""

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.White)
                        .clickableNoIndication {
                            // The selection is stored synchronously before the hide coroutine
                            // starts, so it is kept even if the sheet animation is interrupted.
                            viewModel.selectBluetoothDevice(device)
                            printerScope.launch {
                                printerState.hide()
                            }
                        }
                        .padding(horizontal = 0.dp, vertical = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The match uses BluetoothDevice equality, which compares hardware addresses.
                    // It therefore still holds when the set contains a different instance for the
                    // same device.
                    Text(
                        text = printName,
                        style = AppTypography.body().copy(
                            // the currently selected device is highlighted
                            color = if (viewModel.bluetoothDevice.value == device) ThemeColors.defaultColor else ThemeColors.primary
                        )
                    )
                }
            }

            // This 8dp gap lets the hint-coloured background show as a thick separator, matching
            // the Divider used in the empty state.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )

            // Cancel only hides the sheet. It leaves whatever device was selected before
            // unchanged.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .clickableNoIndication {
                        printerScope.launch {
                            printerState.hide()
                        }
                    }
                    .padding(horizontal = 0.dp, vertical = 32.dp),
                contentAlignment = Alignment.Center
            ) {

                Text(
                    text = stringResource(R.string.common_cancel),
                    style = AppTypography.body().copy(color = ThemeColors.primary)
                )
            }
        }
    }


}
