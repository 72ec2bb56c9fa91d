/*
 * These helpers are thin. Each extension only reads or writes a MutableState's value, so any
 * String state works with either getter and setter pair. refreshOrder hands all of its arguments
 * to updatePrice.
 */
package app.order.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

// The state accessors and the price refresh the weight / open-price keyboard actions call:
// quantityText is the weight input, inputText the open-price input, refreshKey the total price.
internal fun MutableState<String>.getQuantityText(): String = value
internal fun MutableState<String>.setQuantityText(text: String) { value = text }
internal fun MutableState<String>.getInputText(): String = value
internal fun MutableState<String>.setInputText(text: String) { value = text }
internal fun MutableState<Boolean>.setSheetVisible(visible: Boolean) { value = visible }

/**
 * The arguments are passed on reordered: updatePrice takes optionsByCategory before
 * needsByCategory, the reverse of this function's parameter order. Keep the two orders matched
 * when changing either function.
 */
internal fun refreshOrder(
    dish: DishesModel,
    sku: SkuModel,
    needsByCategory: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    optionsByCategory: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    viewModel: PlaceOrderViewModel,
    quantityText: MutableState<String>,
    inputText: MutableState<String>,
    refreshKey: MutableState<Long>
) = updatePrice(dish, sku, optionsByCategory, needsByCategory, viewModel, quantityText, inputText, refreshKey)
