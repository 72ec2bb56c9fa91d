/*
 * Shows a modal dialog for adding one dish to the cart, with its image, name, description, unit
 * price, a quantity stepper and an add button. The sku, options and needs selected in the
 * PlaceOrderViewModel are combined with the locally typed price and weight into a cart item id,
 * and that id finds an existing cart entry whose open price and weight seed the inputs. Launched
 * effects reset those inputs and recompute the price through the view model when the cart lock,
 * spec or selections change. Quantity changes recompute it through calcOpenPriceDishPrice. Adding
 * pushes everything to the view model and resets the shared quantity to 1.
 */
package app.order.view

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.ButtonStyle
import com.fensaren.phone_order.R
import com.fensaren.phone_order.place_order.view_model.DishesOperate
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
import app.pricing.PriceFormatter
import app.order.cart.buildCartItemId
import app.order.cart.buildCartItemId
import app.order.cart.calcOpenPriceDishPrice
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.theme.AppTypography
import app.ui.ext.clickableNoIndication
import app.ui.ext.rememberImagePainter
import ui.view.AddToCartButton

/**
 * Draws the dish dialog over a full-screen backdrop; close is called from the backdrop and from
 * the close icon, never after adding, so the dialog stays open for further adds.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun OrderAddCartSingleAttrDialog(dish:DishesModel, close:()->Unit) {
    val viewModel: PlaceOrderViewModel = viewModel()
    // Unit price shown next to the currency symbol; it is 0 until the first launched effect
    // computes it, and the add button multiplies it by the quantity.
    var price by remember { mutableStateOf(0L) }
    val sku = viewModel.selectedSku.value
    val opts = viewModel.selectedOptions
    val needs = viewModel.selectedNeeds
    // Options and needs are kept per group in the view model; flattening gives the single lists
    // that the cart id and the effect keys need.
    val optList = opts.values.flatten()
    val needList = needs.values.flatten()
    var isEditing by remember { mutableStateOf(false) }
    var inputPrice by remember { mutableStateOf("") }
    var isOpenPrice by remember { mutableStateOf(false) }
    
    var inputWeight by remember { mutableStateOf("") }

    // The id is rebuilt on every recomposition, so a different sku, option set, need set or weight
    // points the lookup at a different cart entry.
    val id = dish.buildCartItemId(sku, optList, needList, PriceFormatter.parseNumber(inputWeight, PriceFormatter.maxDecimalPlaces).toDouble())
    // Null when this exact combination is not in the cart yet; the open price and weight below are
    // then null and the defaults are used.
    val selectedItem = viewModel.selectedDishesMap[id]
    val openPrice = selectedItem?.openPrice
    val dishWeight = selectedItem?.weight

    // With no sku selected the fallback price is 0.
    val salePrice = sku?.sale_price ?: 0L

    // Runs on first composition and again whenever the cart lock flag changes. The inputs are
    // reset first, to the cart entry's open price and weight or to the sale price and a weight of
    // 1.0. recalcPrice then reads the delegated state, so it prices the fresh inputs rather than
    // the old ones.
    LaunchedEffect(viewModel.isCartLocked) {
        isEditing = false
        isOpenPrice = false
        inputPrice = PriceFormatter.formatPlain(openPrice ?: salePrice, hideTailZero = true)
        inputWeight = PriceFormatter.formatDouble(dishWeight ?: 1.0, PriceFormatter.maxDecimalPlaces)
        recalcPrice(dish, viewModel, sku, opts, needs, inputWeight, inputPrice) { price = it }
    }
    // A new spec replaces the typed price with that combination's open price or sale price, so an
    // old value does not carry over.
    LaunchedEffect(sku?.spec?.id) {
        inputPrice = PriceFormatter.formatPlain(openPrice ?: salePrice, hideTailZero = true)
    }
    // Keys are compared by equality, so a recomposition that flattens lists with the same contents
    // does not restart the effect; only a real change of spec, options or needs reprices.
    LaunchedEffect(sku?.spec?.id, optList, needList) {
        recalcPrice(dish, viewModel, sku, opts, needs, inputWeight, inputPrice) { price = it }
    }

    // The backdrop covers the whole screen, and a tap anywhere outside the card closes the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.border)
            .clickableNoIndication(onClick = close),
        contentAlignment = Alignment.Center
    ){
        Box(Modifier
            .width(1000.dp)
            .heightIn(max = 1730.dp)
            .clip(ThemeShapes.cornerXl)
            .background(Color.White)
            // consume clicks so they do not reach the backdrop and close the dialog
            .clickableNoIndication(onClick = {})
            .padding(bottom = 40.dp)
        ){
            Column(verticalArrangement = Arrangement.spacedBy(40.dp), horizontalAlignment = Alignment.CenterHorizontally){
                Box(
                    modifier = Modifier
                        .width(1000.dp)
                        .height(750.dp)
                        .background(ThemeColors.textPrimary),
                    contentAlignment = Alignment.Center
                ) {
                    // The default logo is drawn first, and the dish image is cropped over it to
                    // fill the box, so the logo shows wherever the image draws nothing.
                    Image(
                        painter = painterResource(R.drawable.ic_dish_default_logo),
                        contentDescription = null,
                        modifier = Modifier.size(60.dp)
                    )
                    Image(
                        painter = rememberImagePainter(dish.img),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                Row (Modifier.padding(horizontal = 40.dp), verticalAlignment = Alignment.CenterVertically){
                    Column(
                        Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start
                    ){
                        Text(dish.name,
                            style = AppTypography.titleStyle().copy(color = ThemeColors.primary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The description line is left out entirely when the text is empty, so no
                        // blank gap is spaced in.
                        if (dish.description.isNotEmpty()){
                            Text(dish.description,
                                style = AppTypography.descriptionStyle().copy(color = ThemeColors.textSecondary),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                    }
                    Spacer(Modifier.width(40.dp))
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(PriceFormatter.getCurrencySymbol(),
                            modifier = Modifier.width(120.dp),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.priceStyle().copy(color = ThemeColors.primary)
                        )
                        // Trailing zeros are hidden, so a whole amount shows without decimals.
                        Text(PriceFormatter.formatPlain(price, hideTailZero = true),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.subtotalStyle().copy(color = ThemeColors.primary),
                        )
                    }
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Column(Modifier.weight(1f)){
                        // The weight is parsed fresh from the text on each composition and passed
                        // so that the stepper can be disabled for a weight-priced dish whose
                        // weight is zero or less.
                        selectQuantity(
                            dish,
                            viewModel,
                            PriceFormatter.parseNumber(inputWeight, PriceFormatter.maxDecimalPlaces).toDouble()
                        ) {
                            // After a quantity step the price comes from calcOpenPriceDishPrice on
                            // the sale price rather than from the view model, and the typed price
                            // is not used on this path.
                            recalcAmount(dish, sku, salePrice, optList, needs, inputWeight) {
                                price = it
                            }
                        }
                    }
                    Column(Modifier.weight(1f)){
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            Box{
                                // The button shows the line total; for example, a unit price of
                                // 1200 with a quantity of 3 shows 3600.
                                AddToCartButton(
                                    Modifier.fillMaxWidth(),
                                    text = stringResource(R.string.kiosk_add_to_cart),
                                    style = ButtonStyle.Primary, size = ButtonSize.Medium,
                                    price = price * viewModel.dishQuantity.value
                                ){
                                    // The typed price and weight are parsed here and handed over
                                    // together with the live selection maps and the current
                                    // quantity.
                                    viewModel.applyDishOperation(
                                        DishesOperate.Add,
                                        PriceFormatter.parseAmount(inputPrice),
                                        PriceFormatter.parseNumber(inputWeight, PriceFormatter.maxDecimalPlaces).toDouble(),
                                        dish,
                                        sku,
                                        opts,
                                        needs,
                                        viewModel.dishQuantity.value,
                                    )
                                    // The price is recomputed from the same inputs after the add,
                                    // so the display follows whatever the view model now reports.
                                    recalcPrice(dish, viewModel, sku, opts, needs, inputWeight, inputPrice) { price = it }
                                    viewModel.isSearchActive.value = false
                                    // The quantity is shared through the view model, so it is
                                    // reset to 1 for the next add and the search is closed as
                                    // well.
                                    viewModel.dishQuantity.value = 1
                                }
                            }
                        }
                    }
                }

            }
            // The close icon is the last child of the card box, so it draws on top of the dish
            // image at the top-end corner.
            Image(
                painter = painterResource(R.drawable.icon_common_dialog_close),
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoIndication(onClick = close)
            )
        }
    }
}

/**
 * Parses the typed weight to a double and asks the view model for the unit price of this dish,
 * sku, options and needs, with the typed price passed as raw text; the result goes back through
 * onPrice.
 */
private fun recalcPrice(
    dish: DishesModel,
    viewModel: PlaceOrderViewModel,
    sku: SkuModel?,
    opts: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    needs: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    inputWeight: String,
    inputPrice: String,
    onPrice: (Long) -> Unit,
) {
    val weight = PriceFormatter.parseNumber(inputWeight, PriceFormatter.maxDecimalPlaces).toDouble()
    onPrice(viewModel.updateDishPrice(inputPrice, weight, dish, sku, opts, needs))
}

/**
 * Parses the weight the same way and prices the dish locally from the sku, sale price, flattened
 * options, needs map and weight, passing the amount to onAmount.
 */
private fun recalcAmount(
    dish: DishesModel,
    sku: SkuModel?,
    salePrice: Long,
    optList: List<ExtraValue>,
    needs: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    inputWeight: String,
    onAmount: (Long) -> Unit,
) {
    val weight = PriceFormatter.parseNumber(inputWeight, PriceFormatter.maxDecimalPlaces).toDouble()
    onAmount(dish.calcOpenPriceDishPrice(sku, salePrice, optList, needs, weight))
}

/**
 * Wraps the stepper and applies its Add and Sub operations to the view model's shared quantity.
 */
@Composable
private fun selectQuantity(
    dish: DishesModel,
    viewModel: PlaceOrderViewModel,
    weight: Double,
    onQuantityChange: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .height(100.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // quantity is kept between 1 and 99
            DishesAdder(
                viewModel.dishQuantity.value,
                60,
                dish.is_weight_dishes && weight <= 0.0,
                false
            ) { operate ->
                when (operate) {
                    DishesOperate.Sub -> {
                        // At 1 a Sub does nothing, so the quantity never reaches 0.
                        if (viewModel.dishQuantity.value > 1) {
                            val quantity = viewModel.dishQuantity
                            quantity.value = quantity.value - 1
                        }
                    }
                    DishesOperate.Add -> {
                        // At 99 an Add is ignored, and the quantity stays at 99.
                        if (viewModel.dishQuantity.value < 99) {
                            val quantity = viewModel.dishQuantity
                            quantity.value = quantity.value + 1
                        }
                    }
                    else -> {}
                }
                // Called after every operation, including ignored steps and other operation types,
                // so the caller reprices even when the quantity did not change.
                onQuantityChange()
            }
        }
    }
}
