/*
 * Takes a typed key and appends it to the input text held in the inputText state using
 * DecimalInputFormatter.appendDigit. It stores the result through setInputText, then calls
 * refreshOrder with the dish, SKU, both selection maps and both text states.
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

// Ajoute le chiffre saisi, puis recalcule la commande.
internal class InputTextChangeHandler(
    private val inputText: MutableState<String>,
    private val dish: DishesModel,
    private val sku: SkuModel,
    private val needsByCategory: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    private val optionsByCategory: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    private val viewModel: PlaceOrderViewModel,
    private val searchText: MutableState<String>,
    private val refreshKey: MutableState<Long>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Unlike AppendTextHandler, no decimalPlaces is given, so the formatter applies whatever
        // limit it uses when that argument is left out.
        inputText.setInputText(
            DecimalInputFormatter.appendDigit(
                fieldValue = inputText.getInputText(),
                input = text
            )
        )
        // inputText goes to refreshOrder under its own name and searchText goes in as
        // quantityText. The update above runs first, so the new value is the one read.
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
