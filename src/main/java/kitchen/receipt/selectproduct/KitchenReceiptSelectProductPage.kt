/*
 * Builds the screen where dishes are chosen for a kitchen receipt, as a Scaffold with a title bar,
 * a confirm bar and content chosen by the view model's load state. The confirm button stays
 * disabled until the view model holds at least one selected dish id, and its click hands the host
 * Activity to the view model to finish with a result.
 */
package kitchen.receipt.selectproduct

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ThemeColors
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.ui.view.DishCategoryListView
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.ui.view.DishListView
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel
import kitchen.receipt.ui.TopSelectAllView
import ui.view.CommonButton
import ui.view.CommonDividerBottomView
import ui.view.CommonEmpty
import ui.view.CommonLoading

/**
 * 套打出餐界面-选择出餐商品, 界面布局
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun KitchenReceiptSelectProductPage() {
    // The cast throws if this composable is hosted outside an Activity context; the Activity is
    // needed later by finishWithResult.
    val activity = LocalContext.current as Activity
    // viewModel() returns the same instance across recompositions for the owning
    // ViewModelStoreOwner, so selections survive redraws.
    val viewModel: KitchenReceiptSelectProductViewModel = viewModel()
    val composables = KitchenReceiptSelectProductComposables

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = composables.selectProductTitleLambda,
        bottomBar = {
            val enabled = viewModel.selectedDishIds.isNotEmpty()
            CommonDividerBottomView {
                // Because enabled is read from selectedDishIds inside the bottom bar, the button
                // re-enables as soon as the selection changes.
                CommonButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.common_confirm),
                    size = ButtonSize.Large,
                    enabled = enabled,
                ) {
                    // The click checks enabled again, so an empty selection never finishes the
                    // screen.
                    if (enabled) {
                        viewModel.finishWithResult(activity)
                    }
                }
            }
        },
        content = { paddingValues ->
            when (viewModel.loadState.value) {
                // NoLoading draws nothing; only Completed shows the lists, and every other state
                // falls to the empty view 50dp from the top.
                LoadState.NoLoading -> {}
                LoadState.Loading -> CommonLoading(Modifier.fillMaxSize())
                LoadState.Completed -> PageContentView(paddingValues)
                else -> CommonEmpty(modifier = Modifier.fillMaxSize().padding(top = 50.dp))
            }
        },
        backgroundColor = ThemeColors.textHint
    )
}

/**
 * Select-all header, divider, then the category list beside the dish list.
 */
@Composable
private fun PageContentView(paddingValues: PaddingValues) {
    // The Scaffold padding is not applied to this Column; it is passed to both lists instead, so
    // the header and divider sit unpadded.
    Column(modifier = Modifier.fillMaxSize()) {
        TopSelectAllView()
        Divider(color = ThemeColors.textHint)
        Row(modifier = Modifier.fillMaxSize()) {
            DishCategoryListView(paddingValues)
            DishListView(paddingValues)
        }
    }
}
