/*
 * Builds a phone-order menu screen in Jetpack Compose. A category column sits on the left and a
 * three-column grid of dish cards fills the right; while search text is present, a search overlay
 * on top shows either a four-column grid of results or a not-found message. PlaceOrderMenu reads
 * categories, the selected category id, dishes grouped by category, the search text and the search
 * results from PlaceOrderViewModel, and hands them down as plain values. Taps travel back up as
 * callbacks that call selectCategory or selectDish. Every card reads its quantity from the view
 * model's selectedDishesMap, so a card's badge and border follow cart changes through
 * recomposition.
 */
package com.fensaren.phone_order.place_order.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fensaren.data.dish.model.DishesCategory
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.phone_order.R
import com.fensaren.phone_order.place_order.model.SelectedDishes
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
import app.pricing.PriceFormatter
import app.order.cart.countDishQuantity
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication as appClickable
import app.ui.ext.rememberImagePainter
import ui.view.CommonEmpty
import ui.view.NumberBadge

/**
 * Draws the 240dp-wide category column; it only reports taps, and the highlight moves only when
 * the caller passes a new selectedId.
 */
@Composable
fun CategoryList(
    categories: List<DishesCategory>?,
    selectedId: String,
    onSelect: (String) -> Unit
) {
    // Holds the pixel height of the first row to be laid out; 0 means no row has been measured
    // yet.
    val topItemHeight = remember { mutableStateOf(0) }
    LazyColumn(
        modifier = Modifier
            .width(240.dp)
            .fillMaxHeight()
            .background(ThemeColors.surface)
    ) {
        // A null list produces an empty column with no rows, not an error.
        if (categories != null) {
            items(categories) { category ->
                Row(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // The guard keeps only the first measured height, so later layouts and
                            // scrolling never overwrite it.
                            if (topItemHeight.value == 0) {
                                topItemHeight.value = it.size.height
                            }
                        }
                        .height(72.dp)
                        .appClickable {
                            // Passes only the id upward; the caller decides whether that changes
                            // the selection.
                            onSelect(category.id)
                        }
                        .padding(start = 16.dp, end = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name turns accent-coloured when the category id equals selectedId, and
                    // is cut to two lines with an ellipsis.
                    Text(
                        category.name.toString(),
                        style = AppTypography.itemTitle().copy(
                            color = if (category.id == selectedId) ThemeColors.accent else ThemeColors.focus
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}


/**
 * Draws one dish card with its cart count, image, name and price; a tap hands the whole
 * DishesModel to onDishClick.
 */
@Composable
fun DishesItem(
    dish: DishesModel,
    selectedMap: SnapshotStateMap<String, SelectedDishes>,
    onDishClick: (DishesModel) -> Unit
) {
    // Quantity of this dish found in selectedMap by countDishQuantity; it feeds both the badge
    // number and the border colour.
    val selected = dish.countDishQuantity(selectedMap)
    // Only the exact string "out_of_stock_today" blocks selection; any other stock_status value
    // counts as available.
    val isOutOfStock = dish.stock_status == "out_of_stock_today"
    // Wraps the card in NumberBadge, which receives selected as its number.
    NumberBadge(Modifier, selected, 48.dp, 16.dp, (-16).dp, 16.dp, (-16).dp) {
        // The card has a fixed 332dp height, so cards line up in the grid whatever their name
        // length.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(332.dp)
                .clip(ThemeShapes.cornerL)
                .background(Color.White)
                .border(
                    2.dp,
                    color = if (selected > 0) ThemeColors.secondary else ThemeColors.primary,
                    shape = ThemeShapes.cornerL
                )
                .appClickable {
                    // An out-of-stock card still renders and still receives the tap, but the tap
                    // does nothing.
                    if (!isOutOfStock) {
                        onDishClick(dish)
                    }
                }
        ) {

            // The default logo is drawn first and the dish image is drawn over it at full size, so
            // the logo stays visible wherever the image paints nothing.
            Box(
                modifier = Modifier
                    .width(240.dp)
                    .height(180.dp)
                    .background(ThemeColors.primary),
                contentAlignment = Alignment.Center
            ) {

                Image(
                    painterResource(R.drawable.ic_dish_default_logo), null,
                    modifier = Modifier.size(60.dp)
                )
                Image(
                    rememberImagePainter(dish.img), null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // weight(1f) gives the name all height left over in the fixed card, which pushes the
            // price row to the bottom edge.
            Text(
                dish.name.trim(),
                style = AppTypography.itemTitle().copy(color = ThemeColors.focus),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 20.dp)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // Null when sku_list is null or no SKU has spec.is_default set; the price choice below
            // reads it.
            val defaultSku = dish.sku_list?.firstOrNull { it.spec.is_default }
            // The currency symbol and the price are separate Text items centred together in one
            // row.
            Row(
                modifier = Modifier
                    .padding(bottom = 40.dp)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    PriceFormatter.getCurrencySymbol(),
                    style = AppTypography.priceText().copy(color = ThemeColors.accent),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The price has three sources, tried in order. A "single" spec dish uses its own
                // display price, else the SKU marked default, else the SKU chosen by firstOrNull() from
                // the list. Each falls back to 0 when nothing is found, so the card always shows a
                // number and never stays blank.
                val price = if (dish.spec_type == "single") {
                    "${PriceFormatter.formatPlain(dish.sale_price_display.firstOrNull() ?: 0L, hideTailZero = true)}" +
                            (if (dish.is_weight_dishes) "/" + dish.weight_unit else "")
                } else if (defaultSku != null) {
                    "${PriceFormatter.formatPlain(defaultSku.sale_price, hideTailZero = true)}" +
                            (if (dish.is_weight_dishes) "/" + dish.weight_unit else "")
                } else {
                    "${PriceFormatter.formatPlain(dish.sku_list?.firstOrNull()?.sale_price ?: 0L, hideTailZero = true)}" +
                            (if (dish.is_weight_dishes) "/" + dish.weight_unit else "")
                }
                // For weight dishes the price ends with "/" plus weight_unit, so a weight_unit of
                // "kg" shows the number followed by "/kg".
                Text(
                    price,
                    style = AppTypography.priceText().copy(color = ThemeColors.accent),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Shows the dish grid, or an empty-state message when no category holds any dish.
 */
@Composable
fun RowScope.DishesList(
    categories: List<DishesCategory>?,
    category: DishesCategory?,
    selectedMap: SnapshotStateMap<String, SelectedDishes>,
    dishesByCategory: Map<String, List<DishesModel>>?,
    onDishClick: (DishesModel) -> Unit
) {
    // All category lists are flattened before the check. A null map, a map with no entries and a
    // map whose lists are all empty each lead to the empty state.
    if (!dishesByCategory?.values?.flatten().isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 40.dp),
        ) {
            // The heading names the selected category only, while the grid below lists the dishes
            // of every category.
            Text(
                text = category?.name.toString(),
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 16.dp),
                style = AppTypography.sectionTitle().copy(color = ThemeColors.accent)
            )
            // Three fixed columns with 20dp gaps both ways.
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Dishes come out in the order of categories. A category id missing from the map
                // or mapped to an empty list adds nothing, and map entries whose id is not in
                // categories are never shown.
                categories?.map {
                    if (!dishesByCategory?.get(it.id).isNullOrEmpty()) {
                        // The two non-null assertions read the same map and key that the check
                        // just above found non-empty.
                        items(dishesByCategory!![it.id]!!) { dish ->
                            DishesItem(dish, selectedMap, onDishClick)
                        }
                    }
                }
            }
        }
    } else {
        // Shown in place of the grid, with its message text written directly in the code.
        CommonEmpty(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(
                    top = 64.dp,
                ),
            message = "No dishes are available at the moment."
        )
    }
}


/**
 * Composes the menu and, on top of it when search text is present, the search overlay; both pass
 * dish taps to selectDish and then to selectDishes.
 */
@Composable
fun ColumnScope.PlaceOrderMenu(
    onBack: (() -> Unit)? = null,
    selectDishes: () -> Unit
) {
    // weight(1f) lets the menu take the space left in the parent column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
    ) {
        // The view model is fetched here and passed down as values and lambdas, so the child
        // composables do not look it up themselves.
        val viewModel = viewModel<PlaceOrderViewModel>()
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // A category tap goes straight to selectCategory; the new id comes back through
                // selectedCategoryId on the next composition.
                CategoryList(viewModel.displayedCategories.value, viewModel.selectedCategoryId.value) {
                    viewModel.selectCategory(it)
                }

                // Resolves the selected category object by id; when nothing matches it is null,
                // and DishesList receives that null.
                val category = viewModel.displayedCategories.value?.firstOrNull {
                    it.id == viewModel.selectedCategoryId.value
                }
                DishesList(
                    categories = viewModel.displayedCategories.value,
                    category = category,
                    selectedMap = viewModel.selectedDishesMap,
                    dishesByCategory = viewModel.displayedDishes.value
                ) { dish ->
                    viewModel.selectDish(dish)
                    // selectDish runs first, so the view model already holds the dish when the
                    // caller's selectDishes reacts.
                    selectDishes()
                }
            }
        }

        // The overlay is placed after the menu in the same Box, so it draws on top. Search text
        // made only of whitespace counts as no search.
        if (viewModel.dishSearchText.value.isNotBlank()) {
            // The header is 110dp tall, and the 110dp top padding on the content below leaves that
            // space free for it.
            SearchTopView(onBack)
            if (viewModel.searchResults.isNotEmpty()) {
                // Search results use four columns, unlike the three of the category grid.
                LazyVerticalGrid(
                    modifier = Modifier
                        .padding(top = 110.dp)
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(horizontal = 40.dp)
                        .padding(bottom = 40.dp),
                    columns = GridCells.Fixed(4),
                    contentPadding = PaddingValues(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    // Each result uses the same card as the menu, so badges and the out-of-stock
                    // check behave the same way.
                    items(viewModel.searchResults) { result ->
                        DishesItem(
                            result,
                            viewModel.selectedDishesMap
                        ) { dish ->
                            viewModel.selectDish(dish)
                            selectDishes()
                        }
                    }
                }
            } else {
                // Fills the space below the header with white, so the menu beneath is hidden when
                // there are no results.
                Box(
                    modifier = Modifier
                        .padding(top = 110.dp)
                        .fillMaxSize()
                        .background(Color.White)
                        .appClickable { }
                        .padding(start = 50.dp, top = 300.dp, end = 50.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The no_found string is formatted with the current search text.
                    Text(
                        text = stringResource(
                            id = R.string.no_found,
                            viewModel.dishSearchText.value
                        ),
                        style = AppTypography.hintText().copy(color = ThemeColors.focus),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}


/**
 * Draws the search header, with a back button at the start and a centred title.
 */
@Composable
fun SearchTopView(onBack: (() -> Unit)? = null) {

    // Fetched through viewModel() so that the back button can call searchDishes.
    val viewModel = viewModel<PlaceOrderViewModel>()
    Box(
        modifier = Modifier
            .height(110.dp)
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 40.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .appClickable {
                    // The caller's onBack runs before the search is cleared; a null onBack is
                    // skipped.
                    onBack?.invoke()
                    // Passing an empty string to searchDishes is how the search is cleared; once
                    // dishSearchText is blank, PlaceOrderMenu stops composing the overlay.
                    viewModel.searchDishes("")
                }
                .border(1.dp, ThemeColors.primary, ThemeShapes.cornerL)
                .height(60.dp)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Image(
                painterResource(R.drawable.ic_common_back_gray), null,
                modifier = Modifier.size(28.dp)
            )
            Text(
                text = stringResource(id = R.string.btn_back),
                style = AppTypography.buttonText().copy(color = ThemeColors.focus),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The title spans the full width inside the same Box as the back button, so it stays
        // centred on the screen and is drawn over the button's area, not beside it.
        Text(
            text = stringResource(id = R.string.have_found_for_you),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.sectionTitle().copy(color = ThemeColors.accent),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
