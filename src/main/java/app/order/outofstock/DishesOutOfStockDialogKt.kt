/*
 * Shows a modal overlay that lists the dishes which failed at order confirmation, reading them
 * from the confirm-order view model. The dialog keeps no state of its own: it reads failedDishes
 * when it composes and writes back only through the two view models. Each way out (the backdrop,
 * the close icon or the reorder button) sets dishesUpdated to false. Only the reorder button first
 * removes the failed dishes from both the confirm-order and the place-order view models.
 */
package app.order.outofstock

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.ButtonStyle
import com.fensaren.phone_order.R
import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
import ui.view.CommonButton

@Composable
fun DishesOutOfStockDialog() {

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so both view
    // models here are the ones the surrounding order screens share, not fresh copies.
    val confirmOrderViewModel = viewModel<NewConfirmOrderViewModel>()
    val placeOrderViewModel = viewModel<PlaceOrderViewModel>()
    // Read once per composition; the count in the message, the list and the removal calls all use
    // this same collection.
    val failedDishes = confirmOrderViewModel.failedDishes

    Box(
        Modifier
            .fillMaxSize()
            .background(ThemeColors.border)
            .clickableNoIndication {
                // Tapping anywhere outside the card ends the dialog without removing any dishes,
                // so the order is left as it was.
                confirmOrderViewModel.dishesUpdated.value = false
            },
        contentAlignment = Alignment.Center
    ) {

        // The card is capped at 1720dp tall, while its inner list is capped separately so the
        // title and button stay visible.
        Box(
            Modifier
                .width(820.dp)
                .heightIn(max = 1720.dp)
                .clip(ThemeShapes.cornerXl)
                .background(Color.White)
                // swallows clicks so they don't reach the dismissing backdrop
                .clickableNoIndication {},
            Alignment.TopStart
        ) {

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp, vertical = 124.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.confirm_order_order_failed),
                    style = AppTypography.title.copy(color = ThemeColors.primary)
                )
                // The failed-dish count is passed as a string argument into the localized message.
                Text(
                    stringResource(R.string.confirm_order_product_updated, failedDishes.size.toString()),
                    Modifier.padding(top = 20.dp),
                    style = AppTypography.body.copy(color = ThemeColors.primaryVariant),
                    textAlign = TextAlign.Center,
                )

                // Scrolls once the dish entries exceed 1198dp, so a long failure list cannot push
                // the reorder button out of the card.
                Column(
                    Modifier
                        .heightIn(max = 1198.dp)
                        .padding(top = 40.dp)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.Start
                ) {
                    // With an empty collection the loop body never runs, so last(), which would
                    // throw on empty input, is never called.
                    for (dishes in failedDishes) {
                        // The divider is dropped for any item equal to the last element; with
                        // three distinct dishes, only the third has no divider.
                        ConfirmDishesItem(
                            showDivider = dishes != failedDishes.last(),
                            dish = dishes
                        )
                    }
                }

                // The confirm-order view model gets the dish objects while the place-order view
                // model gets only their ids as an array; the flag is cleared last, after both
                // removals.
                CommonButton(
                    Modifier
                        .padding(top = 60.dp)
                        .fillMaxWidth(),
                    stringResource(R.string.confirm_order_reorder),
                    style = ButtonStyle.Primary,
                    size = ButtonSize.Medium,
                    onClick = {
                        confirmOrderViewModel.removeDishesAndReCalculate(failedDishes)
                        placeOrderViewModel.removeOutOfStockDishes(failedDishes.map { it.id }.toTypedArray())
                        confirmOrderViewModel.dishesUpdated.value = false
                    }
                )
            }

            Image(
                painterResource(R.drawable.icon_common_dialog_close),
                null,
                Modifier
                    .size(100.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoIndication {
                        // The close icon does the same as the backdrop: it dismisses without
                        // removing any dishes.
                        confirmOrderViewModel.dishesUpdated.value = false
                    }
            )
        }
    }
}
