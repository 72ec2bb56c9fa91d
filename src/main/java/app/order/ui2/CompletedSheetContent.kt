/*
 * Builds the order screen inside a modal bottom sheet: the sheet holds the shopping cart, and the
 * body stacks a banner, a top bar, a divider and the menu. The caller supplies the sheet state,
 * coroutine scope, completion flag, keyboard controller and view model. Hiding the sheet and
 * emitting events are suspend calls, so they run as coroutines in that scope. The callbacks write
 * to the completed flag and to the view model's isCartLocked and isSearchActive.
 */
package app.order.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.order.view.OrderBannerView
import app.order.view.PlaceOrderShoppingCar
import app.theme.ThemeColors
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.ui.base.BaseActivity
import com.fensaren.phone_order.place_order.ui.view.PlaceOrderMenu
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class CompletedSheetContent(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val completed: MutableState<Boolean>,
    private val controller: SoftwareKeyboardController?,
    private val viewModel: PlaceOrderViewModel,
) {
    @Composable
    fun completedContent(paddingValues: PaddingValues) {
        // The sheet is transparent with zero elevation, so only the cart composable's own surfaces
        // show. The scrim behind it uses the theme border colour.
        ModalBottomSheetLayout(sheetContent = {
            // 购物车内容
            PlaceOrderShoppingCar {
                // hide() suspends while the sheet animates, so the cart's close callback launches
                // it in the supplied scope rather than calling it directly.
                scope.launch {
                    sheetState.hide()
                }
            }
        },
            modifier = Modifier.padding(paddingValues),
            sheetState = sheetState,
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.Transparent,
            sheetContentColor = Color.Transparent,
            scrimColor = ThemeColors.border,
            content = {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    OrderBannerView()
                    // Back from the top bar only sets the shared completed flag to true; whatever
                    // observes that state reacts to it.
                    placeOrderTopBar(onBack = { completed.value = true }) {
                        scope.launch {
                            // The top bar's second action emits an EventModel with code "4097" and
                            // false onto the idle-timeout handler's event flow; emit suspends,
                            // hence the launch.
                            BaseActivity.IdleTimeoutHandler.eventFlow.emit(
                                EventModel(
                                    "4097",
                                    false
                                )
                            )
                        }
                    }
                    Divider(
                        color = ThemeColors.success
                    )
                    // Both menu callbacks dismiss the soft keyboard; when controller is null that
                    // step is skipped.
                    PlaceOrderMenu(onBack = { controller?.hide() }) {
                        controller?.hide()
                        // The second callback also locks the cart and turns search on in the view
                        // model.
                        viewModel.isCartLocked = true
                        viewModel.isSearchActive.value = true
                    }
                }
            })
    }

}
