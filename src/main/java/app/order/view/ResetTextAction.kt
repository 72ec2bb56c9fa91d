/*
 * No-argument callback that empties the input text held in the inputText state through
 * setInputText. It then calls refreshOrder with the dish, SKU, both selection maps and both text
 * states.
 */
package app.order.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

// Vide le texte saisi, puis recalcule la commande.
internal class ResetTextAction(
    private val inputText: MutableState<String>,
    private val dish: DishesModel,
    private val sku: SkuModel,
    private val needsByCategory: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    private val optionsByCategory: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    private val viewModel: PlaceOrderViewModel,
    private val searchText: MutableState<String>,
    private val refreshKey: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        // The empty string is set directly, while ClearSearchTextAction does the same through
        // setQuantityText instead.
        inputText.setInputText("")
        // searchText is passed as quantityText here, so the state that refreshOrder sees emptied
        // is inputText.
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
