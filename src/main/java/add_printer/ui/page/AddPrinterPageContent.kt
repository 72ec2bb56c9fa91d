/*
 * Renders the add-printer form as a composable function object that the scaffold calls with its
 * content padding, reading all of its state from AddPrinterViewModel during composition. The
 * printer brand decides the flow. A brand other than "universal" goes straight to paper width,
 * while "universal" first asks for a connection method, then a device or address, and then the
 * print mode. The picker rows receive lambda objects that share the same picker target, focus
 * manager, coroutine scope and bottom-sheet state. Receipt rows leave the page through
 * PrinterNavigator, and the save button is enabled by conditions computed from the same state at
 * the end of each composition.
 */
package add_printer.ui.page

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.printer.nav.PrinterNavigator
import app.theme.ThemeColors
import app.theme.ThemeShapes
import com.fensaren.phone_common.ui.view.ButtonSize
import ui.view.CommonButton
import com.fensaren.phone_common.ui.view.CommonSelect
import com.fensaren.phone_printer.R
import printer.labels.getBrandName
import printer.labels.getConnectTypeName
import add_printer.ui.view.IpInputView
import add_printer.ui.view.PaperWidthSelectorView
import add_printer.ui.view.PrintModeSelectorView
import add_printer.ui.view.PrinterNameField
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.KitchenReceiptModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.getPaperTypeName
import kotlinx.coroutines.CoroutineScope

// Scaffold content of the add-printer page: the printer settings form and the save button.
@OptIn(ExperimentalMaterialApi::class)
internal class AddPrinterPageContent(
    private val model: AddPrinterViewModel,
    private val pickerTarget: MutableState<String>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : @Composable (PaddingValues) -> Unit {
    /**
     * Every branch below re-reads the model's `.value` fields, so the visible rows are recomputed
     * on each recomposition rather than stored.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The focus manager is handed to every sheet-based picker. The cast below needs the
        // composition's context to be an Activity itself; any other context type makes it throw
        // ClassCastException.
        val focusManager = LocalFocusManager.current
        // The receipt settings are opened for a result that AddPrinterActivity handles.
        val activity = LocalContext.current as Activity

        // Because padding comes after verticalScroll, the scaffold insets are applied inside the
        // scrolled content instead of shrinking the scroll viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //----------------------------------------------------
            // 1) Printer name
            //----------------------------------------------------
            PrinterNameField()

            PrinterDivider()

            //----------------------------------------------------
            // 2) Printer brand
            //----------------------------------------------------
            CommonSelect(
                title = stringResource(R.string.printer_printer_brand),
                value = model.printerBrand.value.getBrandName(),
                select = FocusResetLambda(
                    pickerTarget,
                    focusManager,
                    scope,
                    sheetState
                )
            )
            PrinterDivider()
            //----------------------------------------------------
            // 3) Connection method
            //----------------------------------------------------
            if (model.printerBrand.value == "universal") {
                // Steps 3 and 4 exist only for the "universal" brand; any other brand key skips
                // them.
                CommonSelect(
                    stringResource(R.string.printer_connect_method),
                    model.printerType.value.getConnectTypeName(),
                    select = ConnectMethodSelectLambda(
                        pickerTarget,
                        focusManager,
                        scope,
                        sheetState
                    )
                )
                PrinterDivider()

                //----------------------------------------------------
                // 4) Connected printer
                //----------------------------------------------------
                if (model.printerType.value == "bluetooth") {
                    // The shown value is the chosen device's name, or null while no Bluetooth
                    // device has been picked.
                    CommonSelect(
                        title = stringResource(R.string.printer_connected_printer),
                        value = model.bluetoothDevice.value?.name,
                        select = BluetoothPrinterSelectLambda(
                            pickerTarget,
                            focusManager,
                            scope,
                            sheetState
                        )
                    )
                    PrinterDivider()
                }
                // These checks are separate ifs, but since printerType holds one string, at most
                // one of the bluetooth, lan and usb blocks is composed.
                if (model.printerType.value == "lan") {
                    // The tips callback receives the model, so whatever it shows is driven from
                    // view-model state.
                    IpInputView(
                        onTips = ShowDialogLambda(model)
                    )
                    PrinterDivider()
                }
                // USB printer - use CommonSelectPopup (popup-style)
                if (model.printerType.value == "usb") {
                    // The open flag is remembered inside the usb branch, so switching to another
                    // type drops it, and it starts as false when usb is chosen again.
                    val expanded = remember { mutableStateOf(false) }

                    CommonSelect(
                        stringResource(R.string.printer_connected_printer),
                        model.selectedUsbDevice.value?.productName,
                        expanded.value,
                        {
                            // The popup body gets the same flag and the model, so choosing a
                            // device can both set selectedUsbDevice and close the popup.
                            UsbDeviceSelectContent(expanded, model)
                        },
                        onClick = remember(expanded) {
                            // Keyed on the state object, the click handler keeps one instance
                            // across recompositions instead of being rebuilt each time.
                            ToggleStateLambda(
                                expanded
                            )
                        }
                    )
                }
            }

            //----------------------------------------------------
            // 5) Paper width
            //----------------------------------------------------
            // Shown for a non-`universal` brand, or for the `universal` brand
            // once a connection method has been chosen.
            val isNonUniversal =
                !model.printerBrand.value.isBlank() && model.printerBrand.value != "universal"
            // Worked cases: brand "" gives false and false, so no paper width. Any non-universal
            // brand gives isNonUniversal true. For "universal" with printerType "", both values
            // are false. With "lan", hasConnectMethod is true. Whitespace-only strings count as
            // blank here.
            val hasConnectMethod =
                model.printerBrand.value == "universal" && !model.printerType.value.isBlank()
            val showPaperWidth =
                isNonUniversal || hasConnectMethod
            if (showPaperWidth) {
                // The current width comes from printWidth, and the choice is reported back through
                // a lambda built on the model.
                PaperWidthSelectorView(
                    selectedWidth = model.printWidth.value,
                    onSelected = SetResolutionIndexLambda(model)
                )
                PrinterDivider()
            }

            //----------------------------------------------------
            // 6) Commands and characters (universal brand only)
            //----------------------------------------------------
            if (hasConnectMethod) {
                // Print mode is offered only for the universal brand after a connection method is
                // set, the same condition as hasConnectMethod.
                PrintModeSelectorView(
                    mode = model.selectedMode.value,
                    onSelected = SetTextLambda(model)
                )

                // Only the "bitmap" mode adds the resolution picker and the manual-resolution
                // switch and slider.
                if (model.selectedMode.value == "bitmap") {
                    CommonSelect(
                        stringResource(R.string.print_printer_resolution), model.dpi.value,
                        select = ResolutionSelectLambda(
                            pickerTarget,
                            focusManager,
                            scope,
                            sheetState
                        )
                    )

                    Spacer(
                        Modifier
                            .height(16.dp)
                            .fillMaxWidth()
                    )

                    // The switch writes to `model.isSaving` (saved as the printer's
                    // isResolutionManually), and the slider below is shown only while it is true.
                    PrintedSwitchView(
                        stringResource(R.string.print_resolution_manually),
                        null,
                        model.isSaving
                    )

                    if (model.isSaving.value) {
                        CustomSteppedSlider()
                    }
                }

            }

            //----------------------------------------------------
            // 7) Order receipts and kitchen tickets
            //----------------------------------------------------
            Spacer(Modifier.height(16.dp))
            // Each switch is bound directly to a model flag, so toggling it recomposes the receipt
            // rows below.
            PrintedSwitchView(stringResource(R.string.printer_order_receipt), null, model.orderReceiptEnabled)
            Spacer(Modifier.height(16.dp))
            PrintedSwitchView(stringResource(R.string.printer_kitchen_receipt), null, model.kitchenReceiptEnabled)
            // The row shows how many order receipts exist and passes a new ArrayList copied from
            // the model's list, not the list itself.
            if (model.orderReceiptEnabled.value) {
                CommonSelect(stringResource(R.string.printer_order_receipt), model.orderReceipts.size.toString()) {
                    PrinterNavigator.navigateToOrderReceipt(activity, ArrayList(model.orderReceipts))
                }
            }
            if (model.kitchenReceiptEnabled.value) {
                // Titles are numbered from 1, so index 0 shows as "… 1". The value joins each
                // paper type name with the default ", " separator.
                model.kitchenReceipts.forEachIndexed { index, receipt ->
                    CommonSelect(
                        stringResource(R.string.printer_kitchen_receipt) + " ${index + 1}",
                        receipt.receiptList.joinToString { it.getPaperTypeName() }
                    ) {
                        // The result replaces (or deletes) the ticket at this index.
                        receipt.id = index
                        // The id is written onto the model's own receipt object at click time,
                        // just before navigation, so it always matches the row's current position.
                        PrinterNavigator.navigateToKitchenReceipt(activity, receipt)
                    }
                }
                // Id -2: the ticket is added to the list when it comes back.
                CommonSelect(stringResource(R.string.printer_kitchen_receipt), null) {
                    // This add row is always last in the kitchen section and shows no value.
                    PrinterNavigator.navigateToKitchenReceipt(activity, KitchenReceiptModel(-2, emptyList(), true))
                }
            }

            // The tall spacer keeps the save button well below the last receipt row.
            Spacer(Modifier.height(100.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {

                // Worked case: "universal" with "lan" and an IP that builds to a blank string
                // gives false, while any non-universal brand gives true regardless of device or
                // address. buildIpAddress is called on every recomposition.
                val canToPreview =
                    isNonUniversal ||
                            ((model.printerBrand.value == "universal") && (model.printerType.value == "bluetooth") && (model.bluetoothDevice.value != null)) ||
                            ((model.printerBrand.value == "universal") && (model.printerType.value == "lan") && (!model.buildIpAddress().isBlank())) ||
                            ((model.printerBrand.value == "universal") && (model.printerType.value == "usb") && (model.selectedUsbDevice.value != null))

                // A blank printer name disables preview whatever the connection state.
                val previewEnabled =
                    !model.printerName.value.isBlank() &&
                            canToPreview

                // ------------------- SAVE BUTTON -------------------
                // Enabled once a name and a usable connection are set and at least one receipt type is on.
                val saveEnabled = previewEnabled &&
                        (model.orderReceiptEnabled.value || model.kitchenReceiptEnabled.value)

                // The same saveEnabled value drives both the button's enabled flag and the click
                // handler, so the handler sees the condition from the composition that created it.
                CommonButton(
                    modifier = Modifier.width(352.dp),
                    text = stringResource(R.string.common_save),
                    size = ButtonSize.Medium,
                    enabled =  saveEnabled,
                    color = ThemeColors.defaultColor,
                    shape = ThemeShapes.cornerM,
                    onClick = ClearSelectionLambda(
                        saveEnabled,
                        model
                    )
                )
            }

        }
    }
}
