/*
 * No-argument callback that empties the quantity text held in the inputText state. It then calls
 * refreshOrder with the dish, SKU, both selection maps and both text states.
 */
package app.order.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

// Vide la quantité saisie, puis recalcule la commande.
internal class ClearSearchTextAction(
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
        // The empty string is written directly and does not pass through DecimalInputFormatter.
        inputText.setQuantityText("")
        // This is called after the clear, so refreshOrder reads the empty value, because it
        // receives this inputText state as quantityText.
        refreshOrder(
            dish = dish,
            sku = sku,
            needsByCategory = needsByCategory,
            optionsByCategory = optionsByCategory,
            viewModel = viewModel,
            quantityText = inputText,
            inputText = searchText,
            refreshKey = refreshKey
        )
    }
}
