/*
 * Takes a typed key as a String and appends it to the quantity text in the inputText state through
 * DecimalInputFormatter.appendDigit. It stores the result, then calls refreshOrder with the dish,
 * SKU, both selection maps and both text states.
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

// Ajoute le chiffre saisi à la quantité affichée.
internal class AppendTextHandler(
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
        // The current text and the key go to appendDigit with PriceFormatter.maxDecimalPlaces, so
        // the formatter decides how many decimals the quantity may hold.
        inputText.setQuantityText(
            DecimalInputFormatter.appendDigit(
                fieldValue = inputText.getQuantityText(),
                input = text,
                decimalPlaces = PriceFormatter.maxDecimalPlaces
            )
        )
        // inputText is passed as quantityText and searchText as inputText, which is the same
        // pairing used by AppendTextAction and ClearSearchTextAction.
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
