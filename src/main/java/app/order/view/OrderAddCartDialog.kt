/*
 * Shows a full-screen dialog where a dish is configured before it goes into the cart: a spec for
 * multi-spec dishes, option groups, extra groups, a quantity, and a running total. All selection
 * state lives in PlaceOrderViewModel (selectedSku, selectedOptions, selectedNeeds, dishQuantity,
 * isSearchActive). The section composables read that state and, on tap, build an action object and
 * invoke it at once. The total is held in local state and recomputed by updateTotalPrice, both
 * from a LaunchedEffect keyed on the selections and from the counter callbacks. Confirming
 * rebuilds the needs map, hands everything to applyDishOperation, resets the quantity to 1 and
 * closes the dialog.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.order.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.order.cart.calcExtraPrice
import app.order.cart.calcOpenPriceDishPrice
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import app.ui.ext.rememberImagePainter
import app.ui.TagFlowRow
import ext.orFalse
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.ButtonStyle
import com.fensaren.phone_order.R
import com.fensaren.phone_order.place_order.view_model.DishesOperate
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
import icons.PriceSelectedIcons
import icons.icPriceSelected
import app.marker.StabilityHolder
import ui.view.CommonButton

/**
 * Draws a minus button, the current count and a plus button across a fixed 176dp row. The count
 * text takes the leftover width, 176 − 56 − 56 = 64dp. The counter never changes the count itself;
 * callers decide what onIncrement and onDecrement do.
 */
@Composable
private fun DishCounter(
    count: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit
) {
    // The empty clickable on the row consumes taps that land between the two buttons. Without it,
    // those taps would fall through to the enclosing card's select handler and toggle the
    // selection.
    Row(
        modifier = Modifier
            .width(176.dp)
            .height(40.dp)
            .clickableNoIndication { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 56dp tap target is larger than the 40dp drawn outline, so the button is easier to
        // hit than it looks.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clickableNoIndication { onDecrement() },
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .border(3.dp, ThemeColors.selectedColor, ThemeShapes.cornerM),
                contentAlignment = Alignment.Center
            ) {
                Spacer(
                    modifier = Modifier
                        .width(16.dp)
                        .height(3.dp)
                        .background(ThemeColors.selectedColor, ThemeShapes.cornerXxs)
                )
            }
        }

        // weight(1f) gives the number all space left between the two fixed 56dp buttons, and the
        // text is centred in it.
        Text(
            text = count.toString(),
            modifier = Modifier.weight(1f),
            style = AppTypography.counterText().copy(color = ThemeColors.selectedColor),
            textAlign = TextAlign.Center
        )

        Box(
            modifier = Modifier
                .size(56.dp)
                .clickableNoIndication { onIncrement() },
            contentAlignment = Alignment.Center
        ) {
            // The plus sign is two centred bars crossing, a 16×3dp bar and a 3×16dp bar, both
            // inside one Box; the minus button draws only the horizontal bar.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .border(3.dp, ThemeColors.selectedColor, ThemeShapes.cornerM),
                contentAlignment = Alignment.Center
            ) {
                Spacer(
                    modifier = Modifier
                        .width(16.dp)
                        .height(3.dp)
                        .background(ThemeColors.selectedColor, ThemeShapes.cornerXxs)
                )
                Spacer(
                    modifier = Modifier
                        .width(3.dp)
                        .height(16.dp)
                        .background(ThemeColors.selectedColor, ThemeShapes.cornerXxs)
                )
            }
        }
    }
}

/**
 * Renders one extra ("need") group as a wrapping grid of selectable cards, each showing a name, a
 * price surcharge and stock state. Selection lives in selectedMap under the group's id and is
 * changed only through SelectNeedsAction. onChanged is the callback that recomputes the dialog
 * total; it is handed to the count actions.
 */
@Composable
private fun DishExtraNeed(
    model: ExtraModel,
    selectedMap: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    viewModel: PlaceOrderViewModel,
    onChanged: () -> Unit
) {
    // May be null when nothing in this group has been picked yet; then every isSelected below is
    // false and no card is highlighted.
    val currentSelected = selectedMap[model.id]
    // Computed once for the whole group, so if even one value has an image, every card gets the
    // taller 364dp layout and an image slot (the placeholder when it has none). This keeps the
    // cards in the grid the same height.
    val hasImages = model.values?.any { !it.imgs.isNullOrEmpty() } ?: false
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.name,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp),
            style = AppTypography.titleText().copy(color = ThemeColors.primary),
            textAlign = TextAlign.Start
        )
        TagFlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 20.dp,
            verticalSpacing = 20.dp
        ) {
            // Selection is matched by id, not by object identity, so a value counts as selected
            // even if the stored entry is a different instance with the same id.
            model.values?.forEach { value ->
                val isSelected = currentSelected?.any { it.id == value.id } == true
                // A null flag is treated as false, so the counter appears only when the group
                // explicitly allows multiple units of one item.
                val enableMulti = model.enable_single_item_multi_selection.orFalse()
                // The surcharge depends on the index of the currently selected SKU, so the same
                // extra can show a different price after the spec changes. Reading
                // selectedSku.value here also makes this card recompose when the SKU changes.
                val displayPrice =
                    value.calcExtraPrice(viewModel.indexOfSelectedSku(viewModel.selectedSku.value), model)
                Box(
                    modifier = Modifier
                        .height(if (hasImages) 364.dp else 184.dp)
                        .width(235.dp)
                        .clip(ThemeShapes.cornerM)
                        .border(
                            width = 1.dp,
                            color = if (isSelected) ThemeColors.selectedColor else ThemeColors.textPrimary,
                            shape = ThemeShapes.cornerM
                        )
                        .clickableNoIndication {
                            // The action object is built and then invoked immediately with the
                            // trailing (). onChanged is not passed here, so the total update after
                            // a selection change comes from the dialog's LaunchedEffect keys
                            // instead.
                            SelectNeedsAction(viewModel, model, value)()
                        },
                    contentAlignment = Alignment.TopEnd
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // For image groups, the 180dp image plus the 12dp gap leaves roughly 364 −
                        // 180 − 12 − 16 (bottom padding) = 156dp for the text block below.
                        if (hasImages) {
                            ExtraItemImage(
                                image = value.imgs?.firstOrNull(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(180.dp)
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f), // 占满剩余空间
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Unselected in-stock items use the secondary text colour, and
                                // unselected sold-out items use the surface colour. A selected
                                // item always uses the selected colour, whatever its stock state.
                                Text(
                                    text = value.name,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 12.dp),
                                    style = if (!isSelected)
                                        AppTypography.itemTitle().copy(color = if (value.stock_status == "in_stock") ThemeColors.primaryVariant else ThemeColors.surface)
                                    else
                                        AppTypography.titleText().copy(color = ThemeColors.selectedColor),
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                                // The "+" prefix marks the amount as a surcharge on top of the
                                // dish price, formatted with the currency symbol.
                                Text(
                                    text = "+${PriceFormatter.formatWithSymbol(displayPrice)}",
                                    style = if (!isSelected)
                                        AppTypography.priceText().copy(color = if (value.stock_status == "in_stock") ThemeColors.primary else ThemeColors.surface)
                                    else
                                        AppTypography.priceText().copy(color = ThemeColors.selectedColor),
                                    textAlign = TextAlign.Center,
                                    maxLines = 1
                                )
                                // Any stock_status other than exactly "in_stock", including null,
                                // is shown as sold out. The card stays clickable here; whether a
                                // sold-out value can be selected is up to the action.
                                if (value.stock_status != "in_stock") {
                                    Text(
                                        text = stringResource(R.string.sold_out),
                                        style = AppTypography.priceText().copy(color = ThemeColors.surface),
                                        textAlign = TextAlign.Center,
                                        maxLines = 1
                                    )
                                }

                                // The count is read from the ExtraValue's own count state,
                                // converted to Int for display. It is shown only for a selected
                                // value in a multi-quantity group.
                                if (isSelected && enableMulti) {
                                    DishCounter(
                                        count = value.count.value.toInt(),
                                        onIncrement = {
                                            IncrementExtraCount(model, value, onChanged)()
                                        },
                                        onDecrement = {
                                            DecrementExtraCount(value, viewModel, model, onChanged)()
                                        }
                                    )
                                }
                            }
                        }
                    }
                    // The check badge sits in the card's top-end corner because the Box uses
                    // Alignment.TopEnd, and it is drawn after the content so it stays on top.
                    if (isSelected) {
                        Image(
                            painter = rememberVectorPainter(StabilityHolder.icPriceSelected),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one option group the same way as DishExtraNeed, but without a price line. Selection
 * changes go through SelectOptionsAction and count changes through the option count actions, with
 * onOptionChanged recomputing the dialog total.
 */
@Composable
private fun DishExtraOption(
    model: ExtraModel,
    selectedMap: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    viewModel: PlaceOrderViewModel,
    onOptionChanged: () -> Unit
) {
    val currentSelected = selectedMap[model.id]
    val hasImages = model.values?.any { !it.imgs.isNullOrEmpty() } ?: false
    // Read once per group. It affects both whether a counter appears and the height of every card
    // in the group.
    val isMultiSelect = model.enable_single_item_multi_selection.orFalse()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    )
    {
        Text(
            text = model.name,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp),
            style = AppTypography.titleText().copy(color = ThemeColors.primary),
            textAlign = TextAlign.Start
        )
        TagFlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 20.dp,
            verticalSpacing = 20.dp
        ) {
            model.values?.forEach { value ->
                val isSelected = currentSelected?.any { it.id == value.id } == true
                // The card height adds room for the counter in multi-select groups: with images
                // and multi-select 280 + 60 = 340dp, and without either just 100dp.
                Box(
                    modifier = Modifier
                        .height(
                            (if (hasImages) 280.dp else 100.dp) +
                                    (if (isMultiSelect) 60.dp else 0.dp)
                        )
                        .width(240.dp)
                        .clip(ThemeShapes.cornerM)
                        .border(
                            width = 1.dp,
                            color = if (isSelected) ThemeColors.selectedColor else ThemeColors.textPrimary,
                            shape = ThemeShapes.cornerM
                        )
                        .clickableNoIndication {
                            // The action is built and invoked in one step. Like the needs cards,
                            // the total refresh after a plain selection comes from the dialog's
                            // LaunchedEffect.
                            SelectOptionsAction(viewModel, model, value)()
                        },
                    contentAlignment = Alignment.TopEnd
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        if (hasImages) {
                            ExtraItemImage(
                                image = value.imgs?.firstOrNull(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(180.dp)
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                        // Without fillMaxWidth, this Box is only as wide as its content. The name
                        // text's own fillMaxWidth and padding still centre it in the card.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = value.name,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 12.dp),
                                    style = if (!isSelected)
                                        AppTypography.itemSubtitle().copy(color = if (value.stock_status == "in_stock") ThemeColors.primaryVariant else ThemeColors.surface)
                                    else
                                        AppTypography.itemSubtitle().copy(color = ThemeColors.selectedColor),
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                                // Any status other than "in_stock" shows the sold-out label under
                                // the name.
                                if (value.stock_status != "in_stock") {
                                    Text(
                                        text = stringResource(R.string.sold_out),
                                        style = AppTypography.priceText().copy(color = ThemeColors.surface),
                                        textAlign = TextAlign.Center,
                                        maxLines = 1
                                    )
                                }

                                if (isSelected && isMultiSelect) {
                                    DishCounter(
                                        count = value.count.value.toInt(),
                                        onIncrement = {
                                            IncrementOptionCount(model, value, onOptionChanged)()
                                        },
                                        onDecrement = {
                                            DecrementOptionCount(value, viewModel, model, onOptionChanged)()
                                        }
                                    )
                                }
                            }
                        }
                    }
                    if (isSelected) {
                        Image(
                            painter = rememberVectorPainter(StabilityHolder.icPriceSelected),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}


/**
 * Lists the dish's SKUs as selectable spec cards and highlights the one whose spec id equals the
 * selected SKU's spec id. A tap runs SelectSkuAction for that SKU.
 */
@Composable
private fun AddCartDishSkuSpec(
    dish: DishesModel,
    selectedSku: SkuModel?,
    viewModel: PlaceOrderViewModel
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.place_order_specification),
            modifier = Modifier.height(40.dp),
            style = AppTypography.titleText().copy(color = ThemeColors.primary),
            textAlign = TextAlign.Start
        )
        TagFlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 20.dp,
            verticalSpacing = 20.dp
        ) {
            // This is null when no SKU is selected. In that case no card matches and none is
            // highlighted.
            val selectedId = selectedSku?.spec?.id
            // widthIn(min) lets long spec names widen a card beyond 240dp instead of clipping
            // them.
            dish.sku_list?.forEach { sku ->
                Box(
                    modifier = Modifier
                        .height(100.dp)
                        .widthIn(min = 240.dp)
                        .clip(ThemeShapes.cornerM)
                        .border(
                            width = 1.dp,
                            color = if (selectedId == sku.spec.id) ThemeColors.selectedColor else ThemeColors.textPrimary,
                            shape = ThemeShapes.cornerM
                        )
                        .clickableNoIndication { SelectSkuAction(viewModel, sku)() },
                    contentAlignment = Alignment.TopEnd
                ) {
                    // A spec name keeps its in-stock colour or the surface colour only while
                    // unselected; the selected spec always uses the selected colour.
                    Text(
                        text = sku.spec.name,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 20.dp),
                        style = if (selectedId != sku.spec.id)
                            AppTypography.itemSubtitle().copy(color = if (sku.stock_status == "in_stock") ThemeColors.primaryVariant else ThemeColors.surface)
                        else
                            AppTypography.itemSubtitle().copy(color = ThemeColors.selectedColor),
                        textAlign = TextAlign.Center
                    )
                    if (selectedId == sku.spec.id) {
                        Image(
                            painter = rememberVectorPainter(StabilityHolder.icPriceSelected),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}

/**
 * Takes any model accepted by rememberImagePainter. A null image shows a default picture on a
 * fixed background in the same clipped shape, so image and non-image cards line up.
 */
@Composable
private fun ExtraItemImage(
    image: Any?,
    modifier: Modifier = Modifier
) {
    // Only null selects the placeholder; a non-null value that fails to load is left to the
    // painter to handle.
    if (image != null) {
        Image(
            painter = rememberImagePainter(image),
            contentDescription = null,
            modifier = modifier.clip(ThemeShapes.cornerM),
            contentScale = ContentScale.Crop
        )
    } else {
        Box(
            modifier = modifier
                .clip(ThemeShapes.cornerM)
                .background(Color(0xFFF7F8F8)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_pic_def),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )
        }
    }
}

/**
 * Entry point of the dialog. The caller supplies the dish and a close callback, and everything
 * else comes from PlaceOrderViewModel. Tapping the dimmed overlay calls close directly, while the
 * cancel and add buttons also reset the quantity first.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun OrderAddCartDialog(
    dish: DishesModel,
    close: () -> Unit
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this state
    // outlives the dialog. That is why both buttons put dishQuantity back to 1 before closing.
    val viewModel: PlaceOrderViewModel = viewModel()
    // Reading .value during composition subscribes this composable, so choosing another SKU
    // recomposes the dialog and the keys below.
    val selectedSku = viewModel.selectedSku.value
    val selectedOptions = viewModel.selectedOptions
    val selectedNeeds = viewModel.selectedNeeds

    // Starts at 0 and stays 0 for the first frame, until the LaunchedEffect below runs and fills
    // in the real price.
    val total = remember { mutableStateOf(0L) }

    // The effect restarts whenever any key differs from the previous composition. The keys are the
    // spec id, snapshots of the option and need lists (compared by list equality), and the search
    // flag. Each restart recomputes the total with the current selections.
    LaunchedEffect(
        selectedSku?.spec?.id,
        selectedOptions.values.toList(),
        selectedNeeds.values.toList(),
        viewModel.isSearchActive.value
    ) {
        updateTotalPrice(total, dish, selectedSku, selectedOptions, selectedNeeds)
    }

    // A tap anywhere on the overlay closes the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.overlay)
            .clickableNoIndication { close() },
        contentAlignment = Alignment.TopCenter
    ) {
        // The empty clickable consumes taps on the white panel so they never reach the overlay's
        // close handler.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .clickableNoIndication { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, top = 40.dp, end = 40.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = dish.name,
                    style = AppTypography.dishNameText().copy(color = ThemeColors.primary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // An empty description produces no text and no extra 8dp spacing.
                if (dish.description.isNotEmpty()) {
                    Text(
                        text = dish.description,
                        style = AppTypography.descriptionText().copy(color = ThemeColors.primaryVariant),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ThemeColors.textPrimary))

            // weight(1f) makes the scrolling area take all height left between the header and the
            // footer rows, so the total and buttons always stay visible.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(40.dp),
                verticalArrangement = Arrangement.spacedBy(40.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The spec picker appears only for dishes whose spec_type is exactly "multi";
                // other dishes rely on whatever SKU the view model already holds.
                if (dish.spec_type == "multi") {
                    AddCartDishSkuSpec(
                        dish = dish,
                        selectedSku = selectedSku,
                        viewModel = viewModel
                    )
                }
                // The callback closes over the selectedSku read in this composition, which is
                // current because a SKU change recomposes the dialog.
                dish.extra_option_list?.forEach { extra ->
                    DishExtraOption(
                        model = extra,
                        selectedMap = selectedOptions,
                        viewModel = viewModel,
                        onOptionChanged = {
                            updateTotalPrice(total, dish, selectedSku, selectedOptions, selectedNeeds)
                        }
                    )
                }

                // Needs groups are drawn after all option groups. They use the same recompute
                // callback but the separate selectedNeeds map.
                dish.extra_needing_list?.forEach { extra ->
                    DishExtraNeed(
                        model = extra,
                        selectedMap = selectedNeeds,
                        viewModel = viewModel,
                        onChanged = {
                            updateTotalPrice(total, dish, selectedSku, selectedOptions, selectedNeeds)
                        }
                    )
                }
            }

            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ThemeColors.textPrimary))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.total),
                    style = AppTypography.totalLabelText().copy(color = ThemeColors.primary,)
                )
                Box (
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ){
                    // Changes the view model's dishQuantity directly. Any other operate value is
                    // ignored.
                    DishesAdder(
                        count = viewModel.dishQuantity.value,
                        iconSize = 40
                    ) { operate ->
                        when (operate) {
                            DishesOperate.Sub -> {
                                // The quantity is kept within 1..99: Sub does nothing at 1 and Add
                                // does nothing at 99.
                                if (viewModel.dishQuantity.value > 1) {
                                    viewModel.dishQuantity.value -= 1
                                }
                            }
                            DishesOperate.Add -> {
                                if (viewModel.dishQuantity.value < 99) {
                                    viewModel.dishQuantity.value += 1
                                }
                            }
                            else -> {}
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        modifier = Modifier.padding(bottom = 4.dp),
                        text = PriceFormatter.getCurrencySymbol(),
                        style = AppTypography.dishNameText().copy(color = ThemeColors.primary)
                    )
                    Text(
                        text = PriceFormatter.formatPlain(total.value * viewModel.dishQuantity.value),
                        style = AppTypography.totalPriceText().copy(color = ThemeColors.primary)
                    )
                }
            }
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black)
                    .padding(40.dp),
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.Top,
            ){
                // The fixed 334dp width leaves the rest of the row, after the 40dp gap, to the add
                // button's weight.
                CommonButton(
                    modifier = Modifier
                        .width(334.dp).height(100.dp),
                    text = stringResource(R.string.common_cancel),
                    style = ButtonStyle.Primary,
                    size = ButtonSize.Medium,
                    color = Color(0xFFD33636),
                    onClick = {
                        viewModel.dishQuantity.value = 1
                        close()
                    }
                )
                // The order of steps matters. First the needs map is rebuilt, then the dish goes
                // to the view model with the current quantity, and only then are the search flag
                // and quantity reset and the dialog closed.
                CommonButton(
                    modifier = Modifier
                        .weight(1f).height(100.dp)
                    ,
                    text = stringResource(R.string.kiosk_add_to_cart),
                    style = ButtonStyle.Primary,
                    size = ButtonSize.Medium,
                    onClick = {
                        // 深拷贝 needs
                        val selectedNeedsCopy = mutableStateMapOf<String, SnapshotStateList<ExtraValue>>()
                        selectedNeeds.forEach { (key, list) ->
                            val copyList = SnapshotStateList<ExtraValue>()
                            // Each value is copied into a new list under a new map. Later changes
                            // to the view model's selectedNeeds lists or their items therefore do
                            // not alter the map passed to applyDishOperation. selectedOptions is
                            // passed as the live map.
                            list.forEach { value ->
                                copyList.add(value.copy())
                            }
                            // The same group keys are reused, so the copied map has the same
                            // structure as selectedNeeds.
                            selectedNeedsCopy[key] = copyList
                        }
                        viewModel.applyDishOperation(
                            operateType = DishesOperate.Add,
                            dish = dish,
                            selectedSku = selectedSku,
                            selectedOptions = selectedOptions,
                            selectedNeeds = selectedNeedsCopy,
                            quantity = viewModel.dishQuantity.value
                        )
                        viewModel.isSearchActive.value = false
                        viewModel.dishQuantity.value = 1
                        close()
                    }
                )
            }
        }
    }
}

/**
 * Writes the per-unit price of the dish with the given selections into total. Quantity is applied
 * only when the amount is displayed.
 */
private fun updateTotalPrice(
    total: MutableState<Long>,
    dish: DishesModel,
    selectedSku: SkuModel?,
    selectedOptions: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    selectedNeeds: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>
) {
    // Uses the SKU's sale price as the base, or 0 when no SKU is selected. Options are flattened
    // into one list across all groups, for example {a:[x,y], b:[z]} becomes [x,y,z], while needs
    // are passed as the grouped map.
    total.value = dish.calcOpenPriceDishPrice(
        selectedSku,
        selectedSku?.sale_price ?: 0L,
        selectedOptions.values.flatten(),
        selectedNeeds
    )
}
