/*
 * Builds the split-order screen in Compose. It chooses a loading, content or empty view from the
 * view model's load state. The content view lists the dishes with controls to select, decrease or
 * increase each one, and shows an optional tip and a bottom bar. Each composable gets its own view
 * model through viewModel() with the default owner, so all of them share the same
 * SplitOrderViewModel instance and its state.
 */
package dormerix

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.split_order.view_model.SplitOrderViewModel
import com.fensaren.phone_common.model.LoadState
import split_order.ui.view.SplitDishItem
import split_order.ui.view.SplitOrderBottomBar
import ui.view.CommonAppBar
import ui.view.CommonEmpty
import ui.view.CommonLoading

/**
 * 订单平分页面
 */
@Composable
fun SplitOrderPage() {
    val viewModel = viewModel<SplitOrderViewModel>()

    // Only Loading and Completed get their own views. Every other load state falls through to the
    // empty view, which is pushed 140dp down the screen.
    when (viewModel.getLoadState()) {
        LoadState.Loading -> CommonLoading(Modifier.fillMaxSize())

        LoadState.Completed -> {
            SplitOrderCompletedContent()
        }

        else -> CommonEmpty(Modifier.fillMaxSize().padding(top = 140.dp))
    }
}

/**
 * 顯示完成的內容
 */
@Composable
private fun SplitOrderCompletedContent() {
    val viewModel = viewModel<SplitOrderViewModel>()
    // This requires the composition's context to be an Activity, or the cast throws
    // ClassCastException. The Activity is needed so the cancel action can finish the screen.
    val activity = (LocalContext.current as Activity)

    // If the order detail, its table or the table number is null, the result is an empty string.
    // The title then falls back to the checkout_title resource, and a blank table number does the
    // same.
    val tableNum = viewModel.getOrderDetail()?.table?.table_num ?: ""

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CommonAppBar(
                title = if (tableNum.isBlank()) stringResource(R.string.checkout_title) else tableNum,
                content = {
                    Text(
                        text = stringResource(R.string.checkout_cancel_split),
                        modifier = Modifier.clickableNoIndication {
                            // Cancelling the split only finishes the Activity and makes no view
                            // model call.
                            activity.finish()
                        },
                        style = AppTypography.appBarActionStyle().copy(color = ThemeColors.selectedColor),
                    )
                }
            )
        },
        bottomBar = { SplitOrderBottomBar() },
        backgroundColor = ThemeColors.textHint
    ) { paddingValues ->
        Column(Modifier.fillMaxSize().padding(paddingValues)) {
            // 提示文本
            if (viewModel.getTaxInclusiveFlag()) {
                // The tip is shown only while the flag is true. Its close action clears the flag,
                // so the tip is hidden once the view model reports false.
                SplitOrderTips {
                    viewModel.setTaxInclusiveFlag(taxInclusiveFlag = false)
                }
            }

            // 帶選擇的商品列表
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f, false)
                    .verticalScroll(rememberScrollState())
                    .padding(12.dp)
                    .clip(ThemeShapes.cornerS)
                    .background(Color.White)
            ) {
                // Dishes are drawn in the map's value order, and every callback passes that dish's
                // dish_id to the view model. A divider follows every item except the last. With 3
                // dishes, size - 1 is 2, so indices 0 and 1 get dividers and index 2 does not.
                viewModel.getSplitDishes().values.forEachIndexed { index, dish ->
                    SplitDishItem(
                        splitDish = dish,
                        selectDish = { viewModel.selectAllDishQuantity(dish.dish_id) },
                        subSelectedDish = { viewModel.decreaseDishQuantity(dish.dish_id) },
                        addSelectedDish = { viewModel.increaseDishQuantity(dish.dish_id) },
                        showDivider = index < viewModel.getSplitDishes().size - 1
                    )
                }
            }
        }
    }
}

/**
 * 顯示提示輔助
 */
@Composable
private fun SplitOrderTips(action: () -> Unit) {
    // The message takes all remaining width through weight(1f), and SpaceBetween keeps the 16dp
    // close icon at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.disabled)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.checkout_select_products_checkout),
            modifier = Modifier.weight(1f),
            style = AppTypography.tipsStyle().copy(color = ThemeColors.selectedColor)
        )

        // Tapping the icon runs the caller's action, which clears the tax-inclusive flag.
        Image(
            painter = painterResource(R.drawable.ic_split_tips_close),
            contentDescription = null,
            modifier = Modifier.size(16.dp).clickableNoIndication { action() }
        )
    }
}
