/*
 * Sets the view model's cart lock from the sheet's visibility and the current dish list mode.
 */
package app.order.ui2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

private class SyncSheetVisibilityCoroutine(
    private val viewModel: PlaceOrderViewModel,
    private val sheet: ModalBottomSheetState,
    private val dishFilter: MutableState<DishListMode>
) {
    suspend operator fun invoke() {
        // In DishesSelector mode a visible sheet locks the cart and a hidden one unlocks it, and
        // any other mode unlocks it.
        if (dishFilter.value == DishListMode.DishesSelector) {
            viewModel.isCartLocked = sheet.isVisible
        } else {
            viewModel.isCartLocked = false
        }
    }
}
