/*
 * Handles a submitted search query by hiding the sheet and filtering dishes with that query.
 */
package app.order.ui2

import androidx.compose.material.ModalBottomSheetState
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SubmitTextHandler(
    private val scope: CoroutineScope,
    private val viewModel: PlaceOrderViewModel,
    private val sheet: ModalBottomSheetState
) : (String) -> Unit {
    override fun invoke(query: String) {
        scope.launch { sheet.hide() }
        // Filtering starts right away and does not wait for the launched hide to finish.
        viewModel.filterDishes(query)
    }
}
