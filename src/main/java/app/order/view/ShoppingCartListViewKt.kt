/*
 * Renders the cart as a vertically scrolling white column. It shows one ShoppingCartItemView for
 * each value in the view model's selectedDishesMap, in the map's value iteration order, with a
 * divider between neighbouring entries. Every item receives the same close callback unchanged.
 */
package app.order.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ThemeColors
import com.fensaren.phone_order.place_order.model.SelectedDishes
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

/**
 * 购物车列表
 */
@Composable
fun ShoppingCartListView(modifier: Modifier = Modifier.fillMaxSize(), close: () -> Unit) {

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so composables
    // under that owner share this selection.
    val placeOrderViewModel: PlaceOrderViewModel = viewModel()
    val selectedDishesMap = placeOrderViewModel.selectedDishesMap

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
    ) {
        // Each item gets the dish image, the whole entry, and its price value converted to Long.
        selectedDishesMap.values.mapIndexed { index, selectedDishes ->
            ShoppingCartItemView(
                selectedDishes.dish.img,
                selectedDishes,
                selectedDishes.price.value.toLong(),
                close
            )

            // 分割线
            if (selectedDishesMap.size - 1 != index) {
                // Drawn after every item except the last: with three entries, dividers follow
                // index 0 and 1 only.
                Divider(color = ThemeColors.success, thickness = 1.dp, startIndent = 40.dp)
            }
        }
    }
}
