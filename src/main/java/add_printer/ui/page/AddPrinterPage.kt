/*
 * Builds the add-printer screen in Compose: a modal bottom sheet whose content is switched by a
 * remembered mode string, a scaffold page body, and three confirmation or info dialogs, all driven
 * by state held in AddPrinterViewModel. AddPrinterPage, AppBarActionView and CustomSteppedSlider
 * each call viewModel(), so under the same ViewModelStoreOwner they read and write one shared
 * instance; a flag or value changed in one is seen by the others on recomposition. The sheet and
 * the page body both receive the same sheet state and coroutine scope from
 * CommonModalBottomSheetLayout. Smaller helpers supply a labelled switch row and an inset divider.
 */
package add_printer.ui.page

import android.annotation.SuppressLint
import androidx.compose.material.ExperimentalMaterialApi
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fensaren.phone_common.ui.view.ButtonArrangement
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
import add_printer.ui.view.LanIpTipsDialog
import add_printer.ui.view.PrinterConnectSelectorSheet
import ui.view.CommonDialog
import ui.view.CommonSwitcher
import ui.view.CommonModalBottomSheetLayout
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("MissingPermission")
@Composable
fun AddPrinterPage() {
    // The cast throws ClassCastException unless the composition's LocalContext is itself an
    // Activity, so this page must be hosted directly by one; the activity is kept for
    // deleteAndFinish.
    val activity = LocalContext.current as Activity
    // Returns the instance scoped to the nearest ViewModelStoreOwner, so it survives recomposition
    // and configuration change and is the same object the app bar and slider obtain.
    val viewModel: AddPrinterViewModel = viewModel()
    // 底部弹窗当前显示的内容类型
    val mode = remember { mutableStateOf("select_printer_brand") }

    // The sheet layout hands its state and scope to both lambdas; mode is also passed to
    // AddPrinterPageContent, so the body and the sheet share one value. A mode string outside the
    // four listed branches matches nothing in the when and leaves the sheet empty.
    CommonModalBottomSheetLayout(
        sheetContent = { printerState, printerScope ->
            when (mode.value) {
                "select_printer_brand" -> PrinterBrandSelector(
                    currentBrand = viewModel.printerBrand.value,
                    onSelect = BrandSelectLambda(viewModel, printerScope, printerState),
                    onDismiss = DismissSheetLambda(printerScope, printerState)
                )
                "select_printer_connect_method" -> ConnectionTypeSelector(
                    currentType = viewModel.printerType.value,
                    onSelect = ConnectionTypeLambda(viewModel, printerScope, printerState),
                    onConfirm = ConfirmSheetLambda(printerScope, printerState)
                )
                "select_printer_resolution" -> PrinterResolutionSelector(
                    currentDpi = viewModel.dpi.value,
                    options = viewModel.dpiOptions,
                    onSelect = ModelSelectLambda(viewModel, printerScope, printerState),
                    onClose = CloseSheetLambda(printerScope, printerState)
                )
                "select_bluetooth_printer" -> PrinterConnectSelectorSheet(
                    printerState = printerState,
                    printerScope = printerScope
                )
            }
        },
        content = { printerState, printerScope ->
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                backgroundColor = Color.White,
                topBar = {
                    PrinterPageContentLambda(viewModel)()
                },
                content = { paddingValues ->
                    AddPrinterPageContent(viewModel, mode, printerScope, printerState)(paddingValues)
                }
            )
        },
    )

    // Each dialog is gated by its own view model flag, which is why visible is always true here;
    // clearing the flag removes the dialog on the next recomposition.
    if (viewModel.showDialog.value) {
        // Only the primary action deletes and finishes the activity; dismissing or choosing the
        // secondary button just clears the flag and keeps the printer.
        CommonDialog(
            visible = true,
            title = stringResource(id = R.string.printer_delete_printer_confirm),
            onPrimary = { viewModel.deleteAndFinish(activity) },
            onDismissRequest = { viewModel.showDialog.value = false },
            onSecondary = { viewModel.showDialog.value = false}
        )
    }
    if (viewModel.showTestDialog.value) {
        // A single-button notice, so every exit path, including the confirm button, only clears
        // showTestDialog.
        CommonDialog(
            visible = true,
            title = stringResource(id = R.string.printer_printer_mode),
            message = stringResource(id = R.string.printer_printer_mode_tips),
            confirmText = stringResource(id = R.string.common_got_it),
            arrangement = ButtonArrangement.Single,
            onPrimary = { viewModel.showTestDialog.value = false },
            onDismissRequest = { viewModel.showTestDialog.value = false },
            onSecondary = {
                viewModel.showTestDialog.value = false
            }
        )
    }
    if (viewModel.showDeleteDialog.value) {
        // Both confirm and dismiss simply clear showDeleteDialog; this dialog triggers no other
        // action from here.
        LanIpTipsDialog(
            onDismiss = {
                viewModel.showDeleteDialog.value = false
            },
            onConfirm = {
                viewModel.showDeleteDialog.value = false
            }
        )
    }
}

@Composable
fun AppBarActionView() {
    val viewModel: AddPrinterViewModel = viewModel()

    // Two text buttons that act on the shared view model; the clickable modifier comes before
    // padding, so the padded area is part of the tap target.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Text(
            stringResource(id = R.string.kiosk_printer_test),
            modifier = Modifier
                .clip(ThemeShapes.cornerM)
                .background(Color.White, ThemeShapes.cornerM)
                .border(1.dp, ThemeColors.border, ThemeShapes.cornerM)
                .clickableNoIndication {
                    // Starts a test print through the view model.
                    viewModel.printTestPage()
                }
                .padding(20.dp, 15.dp),
            style = AppTypography.bodyMedium().copy(color = ThemeColors.link)
        )
        Text(
            stringResource(id = R.string.common_delete),
            modifier = Modifier
                .clip(ThemeShapes.cornerM)
                .background(Color.White, ThemeShapes.cornerM)
                .border(1.dp, ThemeColors.border, ThemeShapes.cornerM)
                .clickableNoIndication {
                    // Handing this to openDialog instead of deleting directly keeps deletion
                    // behind the confirmation dialog shown in AddPrinterPage.
                    viewModel.openDialog()
                }
                .padding(20.dp, 15.dp),
            style = AppTypography.bodyMedium().copy(color = ThemeColors.link)
        )
    }
}

@Composable
fun CustomSteppedSlider() {
    val viewModel: AddPrinterViewModel = viewModel()
    // The slider edits printDots on the shared view model in the range 100 to 1000; the heading
    // and the slider both read that value, so they stay in step.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp, 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // toInt truncates the float for display, so while dragging a value such as 437.8 already
        // reads as 437px.
        Text(
            text = stringResource(R.string.printer_width) + ": ${viewModel.printDots.value.toInt()}px",
            fontSize = 24.sp
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // 左侧标签
            Text("100px", fontSize = 24.sp)

            // 中间滑块
            Slider(
                value = viewModel.printDots.value,
                onValueChange = { viewModel.printDots.value = it },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                valueRange = 100f..1000f,
                onValueChangeFinished = {
                    val stepValue = 1f
                    viewModel.printDots.value = (viewModel.printDots.value / stepValue).toInt() * stepValue
                },
                colors = SliderDefaults.colors(
                    thumbColor = ThemeColors.primary,
                    activeTrackColor = ThemeColors.primary,
                    inactiveTrackColor = ThemeColors.border
                )
            )
            Text("1000px", fontSize = 24.sp)
        }
    }
}

@Composable
fun PrintedSwitchView(mainName: String, subName:String? = null, switchValue: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(32.dp, 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = mainName,
                style = AppTypography.bodyLarge().copy(
                    color = ThemeColors.textPrimary
                )
            )
            // The secondary line is shown only when subName is neither null nor empty, so passing
            // an empty string hides it just like null.
            if (subName?.isNotEmpty() == true) {
                Text(
                    text = subName ?: "",
                    modifier = Modifier
                        .padding(0.dp, 4.dp, 0.dp, 0.dp),
                    style = AppTypography.bodySmall().copy(color = ThemeColors.muted)
                )
            }
        }
        // Each tap flips the current value in place rather than setting a fixed one.
        CommonSwitcher(
            width = 80.dp,
            height = 50.dp,
            checked = switchValue.value
        ) {
            switchValue.value = !switchValue.value
        }
    }
}

@Composable
internal fun PrinterDivider() {
    // Indented 16dp at the start only, so the line runs to the trailing edge and reads as a
    // separator between list rows.
    Divider(
        modifier = Modifier
            .padding(16.dp, 0.dp, 0.dp, 0.dp)
            .fillMaxWidth()
            .height(1.dp),
        color = ThemeColors.divider
    )
}
