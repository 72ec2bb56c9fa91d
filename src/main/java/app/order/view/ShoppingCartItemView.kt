/*
 * Renders one shopping-cart row in Compose: a dish image over a default logo, the dish name with a
 * delete icon, tags for the chosen spec, options and needs, the formatted price, and a quantity
 * stepper. The delete icon and a decrement at quantity one both go through the shared dishToDelete
 * and showDeleteConfirmDialog state, so removal always waits for the confirm dialog. On confirm,
 * the dish is removed from PlaceOrderViewModel. If the cart is then empty, close is called;
 * otherwise NewConfirmOrderViewModel is marked as loading and rebuilt from the remaining dishes.
 * Quantity changes go to adjustDishQuantity and are dropped while calculateLoading is true.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.order.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.order.cart.toShoppingCarDishes
import app.order.ui.DishesAttrTag
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import ui.view.CommonDialog
import app.ui.ext.clickableNoIndication
import app.ui.ext.rememberImagePainter
import app.ui.TagFlowRow
import com.fensaren.phone_order.R
import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel
import com.fensaren.phone_order.place_order.model.SelectedDishes
import com.fensaren.phone_order.place_order.view_model.DishesOperate
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

@Composable
fun ShoppingCartItemView(
    imgUrl: String,
    selectedDish: SelectedDishes,
    price: Long,
    close: () -> Unit,
) {
    // viewModel without a key returns the instance held by the nearest ViewModelStoreOwner, so
    // both view models share their state with any other composable under the same owner.
    val placeOrderViewModel = viewModel<PlaceOrderViewModel>()
    val newConfirmOrderViewModel = viewModel<NewConfirmOrderViewModel>()
    // These two values are always set together, by the delete icon and by a decrement at quantity
    // one. remember keeps them across recompositions of this row only.
    val dishToDelete = remember { mutableStateOf<SelectedDishes?>(null) }
    val showDeleteConfirmDialog = remember { mutableStateOf(false) }

    // skuName is null when there is no SKU or no spec. For example, with no SKU and empty options
    // and needs, skuName is null, null == "" is false, and the tag row is still composed.
    val selectSku = selectedDish.selectedSku
    val skuName = selectSku?.spec?.name
    val options = selectedDish.selectedOptions
    val needs = selectedDish.selectedNeeds
    Row(
        modifier = Modifier
            .padding(40.dp)
            .fillMaxWidth()
            .heightIn(min = 150.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .width(200.dp)
                .height(150.dp)
                .clip(ThemeShapes.cornerM)
                .background(ThemeColors.surface),
            contentAlignment = Alignment.Center
        ) {
            // The default logo is drawn first and the remote image is stacked on top with
            // fillMaxSize, so the logo stays visible until the remote painter draws over it.
            Image(
                painter = painterResource(id = R.drawable.ic_dish_default_logo),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )
            Image(
                painter = rememberImagePainter(imgUrl),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(ThemeShapes.cornerM),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(80.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the name all the width left in the row, which keeps the 48dp
                // delete icon at the far right. widthIn keeps the name at least 48dp wide.
                Text(
                    text = selectedDish.dish.name,
                    style = AppTypography.titleMedium.copy(
                        color = ThemeColors.primaryVariant
                    ),
                    modifier = Modifier
                        .widthIn(min = 48.dp)
                        .weight(1f),
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_shopping_cart_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clickableNoIndication {
                            // Tapping the icon only records which dish to delete and opens the
                            // dialog. The actual removal happens in the dialog's onPrimary.
                            dishToDelete.value = selectedDish
                            showDeleteConfirmDialog.value = true
                        }
                )
            }

            // Tags are shown unless the dish has an empty spec name and no options or needs
            if (!(skuName == "" && options.isNullOrEmpty() && needs.isNullOrEmpty())) {
                TagFlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalSpacing = 20.dp,
                    verticalSpacing = 20.dp
                ) {
                    // The view model turns the dish and its selections into display strings, and
                    // each string becomes one DishesAttrTag in the flow row.
                    val selectedDescriptions = placeOrderViewModel.buildSelectedDescriptions(
                        dish = selectedDish.dish,
                        selectedSku = selectedDish.selectedSku,
                        selectedOptions = selectedDish.selectedOptions,
                        selectedNeeds = selectedDish.selectedNeeds
                    )
                    selectedDescriptions.forEach { tag ->
                        DishesAttrTag(tag)
                    }
                }
            } else {
                // When no tag row is shown, this fixed gap stands in for it so the price row keeps
                // a similar vertical position.
                Spacer(modifier = Modifier.height(40.dp))
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // This inner row takes weight(1f), so DishesAdder is pushed to the right edge. The
                // symbol and the amount are separate single-line Texts that ellipsize rather than
                // wrap.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = PriceFormatter.getCurrencySymbol(),
                        style = AppTypography.bodyMedium.copy(
                            color = ThemeColors.textPrimary
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = PriceFormatter.formatPlain(price),
                        style = AppTypography.labelSmall.copy(
                            color = ThemeColors.textPrimary,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The stepper shows the dish's current quantity. Every operation it reports is
                // first checked against calculateLoading before anything changes.
                DishesAdder(
                    count = selectedDish.quantity.value,
                    onOperate = { type ->
                        // Quantity changes are ignored while the order is being recalculated
                        if (!newConfirmOrderViewModel.calculateLoading.value)
                            if (type == DishesOperate.Sub && selectedDish.quantity.value == 1) {
                                dishToDelete.value = selectedDish
                                showDeleteConfirmDialog.value = true
                            } else {
                                newConfirmOrderViewModel.adjustDishQuantity(
                                    selectedDishes = placeOrderViewModel.selectedDishesMap,
                                    selectedDish = selectedDish,
                                    operateType = type,
                                    orderType = placeOrderViewModel.orderType.value
                                )
                            }
                    }
                )
            }
        }
    }

    // The dialog's visibility follows showDeleteConfirmDialog. Confirm, cancel and outside
    // dismissal all set it back to false.
    CommonDialog(
        visible = showDeleteConfirmDialog.value,
        message = stringResource(R.string.kiosk_delete_confirm),
        confirmText = stringResource(R.string.common_delete),
        cancelText = stringResource(R.string.common_cancel),
        onPrimary = {
            val selected = dishToDelete.value
            if (selected != null) {
                // The cart line is identified by all of its recorded fields (weight, dish, SKU,
                // options and needs), so only the line matching this exact combination is
                // targeted.
                placeOrderViewModel.removeDish(
                    weight = selected.weight,
                    dish = selected.dish,
                    selectedSku = selected.selectedSku,
                    selectedOptions = selected.selectedOptions,
                    selectedNeeds = selected.selectedNeeds
                )
            }
            if (placeOrderViewModel.selectedDishesMap.isEmpty())
                close()
            else {
                // The loading flag is raised before initData, so the stepper ignores taps until
                // recalculation finishes. It is not cleared anywhere in this file. The order type
                // falls back to "in-store" when it is null.
                newConfirmOrderViewModel.calculateLoading.value = true
                newConfirmOrderViewModel.initData(
                    carDishes = placeOrderViewModel.selectedDishesMap.toShoppingCarDishes(),
                    tableNumber = "",
                    secondaryText = "",
                    orderType = placeOrderViewModel.orderType.value ?: "in-store"
                )
            }
            showDeleteConfirmDialog.value = false
        },
        onDismissRequest = { showDeleteConfirmDialog.value = false },
        onSecondary = { showDeleteConfirmDialog.value = false }
    )
}
