/*
 * No-argument callback that hides the sheet with setSheetVisible(false) on the shared visibility
 * state. It then calls refreshOrder with the dish, SKU, both selection maps and both text states.
 */
package app.order.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

// Ferme la feuille, puis recalcule la commande.
internal class HideSheetAction(
    private val isSheetVisible: MutableState<Boolean>,
    private val dish: DishesModel,
    private val sku: SkuModel,
    private val needsByCategory: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    private val optionsByCategory: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    private val viewModel: PlaceOrderViewModel,
    private val searchText: MutableState<String>,
    private val inputText: MutableState<String>,
    private val refreshKey: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        // No text is edited here, and only the sheet state changes before the refresh.
        isSheetVisible.setSheetVisible(false)
        // searchText is passed as quantityText and inputText as inputText. This is the pairing the
        // input-text actions use, unlike AppendTextAction and ClearSearchTextAction.
        refreshOrder(
            dish = dish,
            sku = sku,
            needsByCategory = needsByCategory,
            optionsByCategory = optionsByCategory,
            viewModel = viewModel,
            quantityText = searchText,
            inputText = inputText,
            refreshKey = refreshKey
        )
    }
}
