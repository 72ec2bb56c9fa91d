/*
 * Shows a cart panel half the screen tall, with a title bar and either the selected-dish list or
 * an empty-cart message. Both composables get PlaceOrderViewModel through viewModel(), so under
 * the same ViewModelStoreOwner they read the same selectedDishesMap. The panel calls close itself
 * when that map becomes empty, and the title bar's close button calls the same callback.
 */
package app.order.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication

import com.blankj.utilcode.util.ScreenUtils
import com.fensaren.phone_order.R
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

@Composable
fun PlaceOrderShoppingCar(
    close: () -> Unit
){
    val viewModel = viewModel<PlaceOrderViewModel>()
    // Density turns the pixel screen height into Dp. For example, a 2000 px screen at density 2.5
    // gives 1000 px, which is 400.dp.
    val density = LocalDensity.current
    // The cart takes half of the screen height
    val heightDp: Dp = with(density) { (ScreenUtils.getScreenHeight() / 2).toDp() }

    // Keyed on the entry count, so the effect runs at first composition and again only when the
    // count changes. If the map is already empty on entry, close is called straight away.
    LaunchedEffect(viewModel.selectedDishesMap.size) {
        if (viewModel.selectedDishesMap.size == 0) {
            close()
        }

    }


    Column(
        modifier = Modifier.fillMaxWidth().height(heightDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PlaceOrderShoppingCarTitleView { close() }
        // The empty-state box can appear in the same frame in which the effect above calls close.
        if (viewModel.selectedDishesMap.isNotEmpty()) {
            ShoppingCartListView(close = close)
        }else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.your_cart_is_empty),
                    style = AppTypography.bodyMedium().copy(
                        color = ThemeColors.primaryVariant
                    ),

                    )
            }
        }
    }


}

@Composable
fun PlaceOrderShoppingCarTitleView(close: () -> Unit){
    val viewModel = viewModel<PlaceOrderViewModel>()
    Row(
        modifier = Modifier.height(90.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The top padding comes before the background, so the coloured tab starts 12dp down and
        // fills the remaining 78dp of the 90dp row. The later paddings inset the icon and label
        // inside that background.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .widthIn(min = 280.dp)
                .fillMaxHeight()
                .background(
                    ThemeColors.selectedColor,
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                ).padding(horizontal = 40.dp)
                .padding(vertical = 20.dp)
            ,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,


        ) {
            Image(
                painter = painterResource(R.drawable.ic_shopping_cart_add_more_white),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            // Counts map entries through values.size, not any quantity held inside the values.
            // Three distinct dishes show as (3).
            Text(
                text =  stringResource(R.string.kiosk_my_cart) + " (" + viewModel.selectedDishesMap.values.size + ")" ,
                style = AppTypography.titleSmall().copy(
                    color = Color.White
                ),
            )
        }
        // Takes the width left after the tab. SpaceBetween pins the close button to the top and
        // the divider to the bottom of the 90dp row.
        Column(
            modifier =  Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End,
        ) {

            // Because the border follows the end padding, the outline encloses the inner paddings.
            // Since the click modifier comes after those paddings, taps register only over the
            // text and icon area inside the outline.
            Row(
                modifier = Modifier
                    .padding(end = 30.dp)
                    .widthIn(min = 100.dp)
                    .border(1.dp, Color.White, ThemeShapes.cornerM)
                    .background(Color.Transparent)
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 20.dp)
                    .clickableNoIndication {
                        close()
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,


                ) {
                Text(
                    text =  stringResource(R.string.kiosk_close),
                    style = AppTypography.labelLarge().copy(
                        color = Color.White
                    ),
                )
                Image(
                    painter = painterResource(R.drawable.ic_close_white),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp)
                )

            }
            // A 10dp strip in the same colour as the left tab, placed along the bottom edge of the
            // title bar.
            Divider(
                color = ThemeColors.selectedColor,
                thickness = 10.dp
            )
        }
    }

}
