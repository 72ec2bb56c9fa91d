/*
 * Renders the kitchen preparation-receipt settings as Compose UI on top of a
 * KitchenReceiptViewModel. Each composable calls viewModel(), which returns the one instance held
 * by the current ViewModelStoreOwner, so all three read and write the same state.
 * PreparationReceipt keeps local copies of the preparation and remove-dish counts and pushes
 * changes to the view model. Once either count is above zero, it adds PreparationReceiptExtra,
 * which holds the print-selection row and the notes switch. When notes are on, RemarkField shows a
 * note input and a help dialog.
 */
package kitchen.receipt.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.ButtonStyle
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel
import ui.view.CommonButton
import ui.view.CommonSwitcher

/**
 * Steppers keep the preparation count between 0 and 5. The count lives in local state, so the view
 * model only sees it through the setter calls made in the click handlers.
 */
@Composable
fun PreparationReceipt() {
    val viewModel: KitchenReceiptViewModel = viewModel()

    // remember runs its initializer only on the first composition, so the count is read from the
    // view model once. Later changes to preparationReceipt.quantity are not picked up here until
    // this composable leaves the composition and comes back.
    val quantity = remember {
        mutableStateOf(viewModel.preparationReceipt.quantity)
    }

    // Read once on first composition, like quantity. The same holder is passed to
    // RemoveDishReceiptConfigView below, so both composables see one value.
    val removeDocketQuantity = remember {
        mutableStateOf(viewModel.removeDishReceipt.quantity)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.printer_preparation_receipt),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMedium()
                    .copy(color = ThemeColors.primary),
            )

            // Minus button. At 0 it shows the disabled icon and ignores taps; for example, with
            // the count at 1, one tap sets it to 0 and the icon switches.
            Image(
                painter = painterResource(
                    if (quantity.value == 0) R.drawable.ic_printer_sub_unable else R.drawable.ic_printer_sub_enable,
                ), contentDescription = null, modifier = Modifier
                    .size(30.dp)
                    .clickableNoIndication {
                        // This guard is what stops the count from going below zero; the icon alone
                        // does not block the tap.
                        if (quantity.value > 0) {
                            quantity.value -= 1
                            // The decrement reports both counts to the view model together.
                            viewModel.setQuantities(quantity.value, removeDocketQuantity.value)
                        }
                    },
            )
            Text(
                text = quantity.value.toString(),
                style = AppTypography.bodyMedium()
                    .copy(color = ThemeColors.primary),
            )

            // Plus button. At 5 or more it shows the disabled icon, and the guard below ignores
            // taps, so repeated taps from 4 stop at 5.
            Image(
                painter = painterResource(
                    if (quantity.value >= 5) R.drawable.ic_printer_add_unable else R.drawable.ic_printer_add_enable,
                ), contentDescription = null, modifier = Modifier
                    .size(30.dp)
                    .clickableNoIndication {
                        if (quantity.value < 5) {
                            quantity.value += 1
                            // The increment reports only the preparation count, unlike the
                            // decrement, which also passes the remove-dish count.
                            viewModel.setPreparationQuantity(quantity.value)
                        }
                    },
            )
        }

        // Gets the MutableState holders themselves, not their values. Any write it makes to either
        // one recomposes this screen and can change the condition below.
        RemoveDishReceiptConfigView(quantity, removeDocketQuantity)

        // The extra options appear when either receipt will print. For example, a preparation
        // count of 0 and a remove-dish count of 2 still shows them. They disappear only when both
        // counts are 0.
        if (quantity.value > 0 || removeDocketQuantity.value > 0) {
            PreparationReceiptExtra()
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = ThemeColors.textHint,
        )
    }

}

/**
 * Extra settings shared by both receipt types: a row that starts printing and a switch for showing
 * notes.
 */
@Composable
fun PreparationReceiptExtra() {
    // The cast throws if the hosting context is not an Activity. This composable must be placed
    // inside an Activity-backed composition.
    val context = LocalContext.current as Activity
    val viewModel: KitchenReceiptViewModel = viewModel()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickableNoIndication {
                // The whole row is the tap target. Tapping it hands the Activity to the view
                // model's printReceipt.
                viewModel.printReceipt(context)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.printer_which_to_print),
            modifier = Modifier.weight(1f),
            style = AppTypography.bodyMedium()
                .copy(color = ThemeColors.primary),
        )

        // The label follows printAllProductsState: true shows the all-products text, false shows
        // the some-products text.
        Text(
            text = if (viewModel.printAllProductsState.value) stringResource(R.string.printer_all_product) else stringResource(R.string.printer_print_some_product),
            style = AppTypography.bodySmall()
                .copy(color = ThemeColors.primary),
        )

        Image(
            painter = painterResource(R.drawable.ic_more_grey), contentDescription = null, modifier = Modifier
                .size(16.dp),
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.printer_show_notes),
            modifier = Modifier.weight(1f),
            style = AppTypography.bodyMedium()
                .copy(color = ThemeColors.primary),
        )

        // The handler ignores the value the switcher passes in and flips the current state
        // instead. Each callback therefore toggles once, whatever state the switcher reports.
        CommonSwitcher(54.dp, 30.dp, checked = viewModel.remarkEnabledState.value, onCheckedChange = {
            viewModel.remarkEnabledState.value = !viewModel.remarkEnabledState.value
        })
    }

    // The remark input exists only while notes are enabled. Its text stays in remarkState in the
    // view model, so turning notes off and on again keeps the text.
    if (viewModel.remarkEnabledState.value) {
        RemarkField()
    }
}

/**
 * Note input backed by the view model's remarkState, plus a help dialog controlled by local state
 * that is lost when this composable leaves the composition.
 */
@Composable
fun RemarkField() {
    val showDialogState = remember { mutableStateOf(false) }
    val viewModel: KitchenReceiptViewModel = viewModel()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = ThemeColors.textHint,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(R.string.printer_notes),
                style = AppTypography.bodyMedium()
                    .copy(color = ThemeColors.primary),
            )

            Image(painter = painterResource(R.drawable.ic_receipt_help), contentDescription = null, modifier = Modifier
                .size(24.dp)
                .clickableNoIndication {
                    // The help icon only opens the dialog; the dialog's button is the only way to
                    // close it.
                    showDialogState.value = true
                })
        }

        // An edit that would make the text longer than 20 is dropped whole, not cut down. Pasting
        // 25 characters into an empty field leaves it empty.
        BasicTextField(
            value = viewModel.remarkState.value,
            onValueChange = {
                // Remark is limited to 20 characters
                if (it.length <= 20)
                    viewModel.remarkState.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            textStyle = AppTypography.bodySmall()
                .copy(color = ThemeColors.primary),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrect = true,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions.Default,
            singleLine = true,
            cursorBrush = SolidColor(ThemeColors.selectedColor),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.TopStart) {
                    // isBlank also treats whitespace-only text as empty. Typing only spaces keeps
                    // the placeholder visible, drawn behind the field.
                    if (viewModel.remarkState.value.isBlank()) {
                        Text(
                            text = stringResource(R.string.printer_show_on_receipt_limit),
                            style = AppTypography.bodySmall()
                                .copy(color = ThemeColors.surface),
                        )
                    }
                    // The field is drawn after the placeholder in the same Box, so the cursor and
                    // text sit on top of it.
                    innerTextField()
                }
            },
        )

        // A second hint below the field appears under the same blank-text rule as the placeholder.
        if (viewModel.remarkState.value.isBlank())
            Text(
                text = stringResource(R.string.printer_input_note),
                modifier = Modifier.padding(top = 12.dp),
                style = AppTypography.labelSmall()
                    .copy(color = ThemeColors.onSecondary),
            )
    }

    //Dialog Note show area
    if (showDialogState.value) {
        // The empty dismiss handler means back presses and taps outside do nothing. Only the
        // button below sets showDialogState to false.
        Dialog(onDismissRequest = {}) {
            Column(
                modifier = Modifier
                    .width(320.dp)
                    .clip(ThemeShapes.cornerS)
                    .background(Color.White)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painter = painterResource(R.drawable.ic_receipt_note_help), contentDescription = null, modifier = Modifier
                    .width(288.dp)
                    .height(238.dp))

                Text(
                    text = stringResource(R.string.printer_note_show_area),
                    style = AppTypography.bodySmall()
                        .copy(color = ThemeColors.primary),
                )

                // Clears the local flag, which removes the Dialog from the composition on the next
                // recomposition.
                CommonButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.common_got_it),
                    style = ButtonStyle.Primary,
                    size = ButtonSize.Large,
                    onClick = {
                        showDialogState.value = false
                    },
                )
            }
        }
    }

}
