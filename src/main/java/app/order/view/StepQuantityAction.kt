/*
 * No-argument callback that removes the last character of the input text held in the inputText
 * state. It then calls refreshOrder with the dish, SKU, both selection maps and both text states.
 */
package app.order.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.util.DecimalInputFormatter
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

// Efface le dernier caractère saisi, puis recalcule la commande.
internal class StepQuantityAction(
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
        // backspace gets only the current text and no decimalPlaces. AppendTextAction, by
        // contrast, passes PriceFormatter.maxDecimalPlaces for the quantity text.
        inputText.setInputText(DecimalInputFormatter.backspace(inputText.getInputText()))
        // This is called after the write, so refreshOrder reads the shortened input text, and
        // searchText stands as quantityText.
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
