/*
 * Builds the kitchen receipt screen as a Scaffold. The top bar and scrolling body come from
 * KitchenReceiptPageComposables, and the bottom bar holds the save action, plus delete in edit
 * mode. The view model is resolved from the current ViewModelStoreOwner. Its remark states decide
 * whether saving is enabled, and that check is recomputed each time the bottom bar composes. Both
 * buttons pass the host Activity to the view model method they call.
 */
package kitchen.receipt.selectproduct

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.ButtonStyle
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel
import ui.view.CommonButton
import ui.view.CommonDividerBottomView

@Composable
fun KitchenReceiptPage() {
    // The cast throws ClassCastException when the composition's context is not an Activity, such
    // as a ContextWrapper. The captured activity is what the button callbacks hand to the view
    // model.
    val activity = LocalContext.current as Activity
    // Fails fast when no owner is provided. It uses the owner's default creation extras when the
    // owner has a default factory, and empty extras otherwise. With a null key and null factory,
    // the owner's default factory creates the instance, and the owner's store caches it so
    // recompositions reuse it.
    val kitchenReceiptViewModel: KitchenReceiptViewModel = run {
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val extras =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        viewModel(KitchenReceiptViewModel::class.java, viewModelStoreOwner, null, null, extras)
    }

    // The top bar and content are lambdas held in an object, so the same instances are passed on
    // every recomposition.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = KitchenReceiptPageComposables.titleLambda,
        bottomBar = {
            // Saving is allowed when the remark is not required or has been filled in
            val enabledState = !kitchenReceiptViewModel.remarkEnabledState.value ||
                    !kitchenReceiptViewModel.remarkState.value.isBlank()
            CommonDividerBottomView {
                // In edit mode, delete and save sit side by side with equal weight and 12 dp
                // between them. Otherwise only a full-width save button is shown.
                if (kitchenReceiptViewModel.isEditMode) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Delete is never disabled and calls finishWithReceiptId instead of the
                        // save path.
                        CommonButton(
                            text = stringResource(id = R.string.common_delete),
                            modifier = Modifier.weight(1f),
                            style = ButtonStyle.OutlineAccent,
                            size = ButtonSize.Large,
                            onClick = {
                                kitchenReceiptViewModel.finishWithReceiptId(activity)
                            }
                        )
                        // The onClick re-checks enabledState as well as setting the enabled flag.
                        // For example, when a remark is required and still blank, enabledState is
                        // false and finishWithReceipt is not called.
                        CommonButton(
                            text = stringResource(id = R.string.common_save),
                            modifier = Modifier.weight(1f),
                            size = ButtonSize.Large,
                            enabled = enabledState,
                            onClick = {
                                if (enabledState)
                                    kitchenReceiptViewModel.finishWithReceipt(activity)
                            }
                        )
                    }
                } else {
                    // Uses the same enable rule and guarded call as the edit-mode save button.
                    CommonButton(
                        text = stringResource(id = R.string.common_save),
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize.Large,
                        enabled = enabledState,
                        onClick = {
                            if (enabledState)
                                kitchenReceiptViewModel.finishWithReceipt(activity)
                        }
                    )
                }
            }
        },
        backgroundColor = Color.White,
        content = KitchenReceiptPageComposables.contentLambda
    )
}
