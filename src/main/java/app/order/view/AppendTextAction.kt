/*
 * No-argument callback that reads the quantity text from the inputText state and shortens it with
 * DecimalInputFormatter.backspace. It writes the result back, then hands the dish, SKU, both
 * selection maps and both text states to refreshOrder. The class keeps only the references it was
 * built with, and every change goes through the Compose states.
 */
package app.order.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.pricing.PriceFormatter
import app.util.DecimalInputFormatter
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

// Supprime le dernier caractère de la quantité affichée.
internal class AppendTextAction(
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
        // Backspace is given PriceFormatter.maxDecimalPlaces, the same limit AppendTextHandler
        // passes when adding digits, so both keys use one decimal rule for the quantity.
        inputText.setQuantityText(
            DecimalInputFormatter.backspace(
                fieldValue = inputText.getQuantityText(),
                decimalPlaces = PriceFormatter.maxDecimalPlaces
            )
        )
        // This runs after the write, so refreshOrder sees the shortened value, because it receives
        // this same inputText state as quantityText. searchText is passed as inputText.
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
