/*
 * Renders the dish configuration panel for placing an order: name, description, unit price with an
 * add/remove control, optional weight and open-price inputs, and tag rows for specification,
 * option and requirement choices, followed by a summary of what is chosen. DishesSelector reads
 * the selected dish, SKU, options and needs from PlaceOrderViewModel and keeps the typed weight,
 * typed open price, the two focus flags and the computed total in remembered MutableStates.
 * Tapping a tag writes to the view model, and the resulting snapshot change recomposes the panel
 * and restarts the pricing effect; keypad input writes the local strings and calls updatePrice
 * directly. A cart item id is rebuilt from dish, SKU, flattened options and needs, and weight so
 * that the matching line in selectedDishesMap supplies quantity, stored weight and stored open
 * price. While either input is focused, the scrolling choice list is swapped for a MoneyKeyboard.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.order.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_order.R
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

import app.ui.ext.clickableNoIndication
import app.order.cart.buildCartItemId
import app.order.cart.calcDishPrice
import app.order.cart.calcExtraPrice
import app.order.cart.calcOpenPriceDishPrice
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.TagFlowRow
import ui.view.MoneyKeyboard
import ui.view.OpenPriceView
import ui.view.WeightInputView

/**
 * Shows a total label and totalPrice formatted by PriceFormatter.formatWithSymbol on one row;
 * DishesSelector shows it only for weight dishes, passing the value last written by updatePrice.
 */
@Composable
fun SelectDishTotalPrice(totalPrice: Long) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = StringUtils.getString(R.string.common_total) + ": ",
            style = AppTypography.price().copy(color = ThemeColors.primary),
        )
        val price = PriceFormatter.formatWithSymbol(totalPrice)

        // fillMaxWidth lets the amount take the rest of the row, so a long amount is cut to one
        // line with an ellipsis instead of wrapping.
        Text(
            text = price, modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.title().copy(color = ThemeColors.onPrimary),
        )

        Spacer(modifier = Modifier.Companion)


    }
}

/**
 * Shows the unit price of the current configuration next to a DishesAdder whose count is the
 * quantity of the matching cart line. Here totalPrice is the parsed open-price input that
 * DishesSelector passes in, not the total shown by SelectDishTotalPrice.
 */
@Composable
fun SelectorPriceAndOperate(
    selectedExtraNeed: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    selectedOption: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    selectedDish: DishesModel,
    selectedSku: SkuModel?,
    viewModel: PlaceOrderViewModel,
    totalPrice: Long,
    weight: Double,
    onOperate: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each map goes from group id to the values chosen in that group; flattening gives one
        // list of chosen values, which the price and id helpers take as a flat list.
        val extra_needing_list = selectedExtraNeed.values.flatten()
        val extra_option_list = selectedOption.values.flatten()
        val price: Long
        // Fixed-price dishes are priced from SKU and extras alone; open-price dishes also take the
        // typed amount, so the shown price follows the keypad input.
        if (!selectedDish.is_open_price) {
            val dish_price = selectedDish.calcDishPrice(
                selectedSku,
                extra_option_list,
                selectedExtraNeed
            )
            price = dish_price
        } else {

            price = selectedDish.calcOpenPriceDishPrice(
                selectedSku, totalPrice,
                extra_option_list, selectedExtraNeed
            )
        }
        // Weight dishes are priced per unit, so the unit is appended, e.g. the formatted price
        // followed by "/kg" when weight_unit is "kg".
        val priceStr = PriceFormatter.formatWithSymbol(price) +
                if (selectedDish.is_weight_dishes) "/" + selectedDish.weight_unit else ""

        Text(
            text = priceStr,
            style = AppTypography.price().copy(color = ThemeColors.primary),
        )

        // Weight is one of the id inputs, so changing the typed weight changes which cart line,
        // and therefore which quantity, this row shows.
        val cartItemId = selectedDish.buildCartItemId(
            selectedSku,
            extra_option_list,
            extra_needing_list,
            weight,
        )
        // selectedDishesMap is keyed by cart item id. After applyDishOperation receives the
        // unflattened maps with the typed open price and weight, onOperate lets the parent
        // recompute its total, because updatePrice multiplies by this line's quantity.
        val currentData = viewModel.selectedDishesMap.get(cartItemId)
        // With no matching cart line the adder shows 0.
        val currentQuantity = currentData?.quantity?.value ?: 0

        // A weight dish cannot be added before a positive weight is entered
        DishesAdder(
            currentQuantity,
            disableAdd = selectedDish.is_weight_dishes && weight <= 0.0,
            onOperate = {
                viewModel.applyDishOperation(
                    operateType = it,
                    openPrice = totalPrice,
                    weight = weight,
                    dish = selectedDish,
                    selectedSku = selectedSku,
                    selectedOptions = selectedOption,
                    selectedNeeds = selectedExtraNeed
                )
                onOperate()
            }
        )

    }


}

/**
 * Renders one requirement group as a title and a wrapping row of tags, each showing the value name
 * and its price. A tag counts as selected when the group's list in selectedExtraMap holds a value
 * with the same id; a tap builds AddNeedsExtraAction and invokes it at once.
 */
@Composable
fun DishExtraNeed(
    needModel: ExtraModel,
    selectedExtraMap: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    viewModel: PlaceOrderViewModel,
) {
    Text(
        text = needModel.name,
        modifier = Modifier.padding(top = 32.dp),
        style = AppTypography.sectionTitle().copy(color = ThemeColors.primary)
    )


    // Null until something is chosen in this group; then every tag below is unselected because
    // isUsed falls back to -1.
    val extraList: SnapshotStateList<ExtraValue>? = selectedExtraMap.get(needModel.id)

    TagFlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalSpacing = 12.dp,
        verticalSpacing = 12.dp
    ) {
        // A group with null values renders only its title.
        needModel.values?.forEach { item ->
            val isUsed = extraList?.indexOfFirst { value -> value.id == item.id } ?: -1
            val itemTitle = item.name
            // The extra price depends on the index the view model reports for the selected SKU, so
            // switching specification re-prices these tags on the next recomposition.
            val itemPrice = item.calcExtraPrice(
                viewModel.indexOfSelectedSku(viewModel.selectedSku.value), needModel
            )
            val data = buildAnnotatedString {
                append(itemTitle)
                append(" ")
                // Only the price part gets the highlighted, smaller span style; the name keeps the
                // tag style below.
                withStyle(
                    SpanStyle(
                        color = ThemeColors.selectedColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500
                    )
                )
                {
                    append(PriceFormatter.formatWithSymbol(itemPrice))
                }
            }
            // Selected tags use tagSelected in selectedColor on the disabled background;
            // unselected tags use primary when stock_status is exactly "in_stock" and surface for
            // any other status, on the textHint background.
            Text(
                text = data,
                style = if (isUsed != -1) AppTypography.tagSelected()
                    .copy(color = ThemeColors.selectedColor) else
                    AppTypography.tag()
                        .copy(color = if (item.stock_status == "in_stock") ThemeColors.primary else ThemeColors.surface),
                modifier = Modifier
                    .widthIn(min = 76.dp)
                    .clip(ThemeShapes.cornerXs)
                    .background(if (isUsed != -1) ThemeColors.disabled else ThemeColors.textHint)
                    .clickableNoIndication(onClick = {
                        AddNeedsExtraAction(viewModel, needModel, item)()
                    })
                    .padding(horizontal = 24.dp, vertical = 7.dp),
            )
        }
    }
}

/**
 * Renders one option group with the same tag layout as DishExtraNeed, but tags show names only,
 * with no price, and a tap invokes AddOptionsExtraAction.
 */
@Composable
fun DishExtraOption(
    needModel: ExtraModel,
    selectedOptionMap: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    viewModel: PlaceOrderViewModel,
) {
    // Null until a value in this group is chosen, leaving every tag unselected.
    val extraList: SnapshotStateList<ExtraValue>? = selectedOptionMap.get(needModel.id)
    Text(
        text = needModel.name,
        modifier = Modifier.padding(top = 32.dp),
        style = AppTypography.sectionTitle().copy(color = ThemeColors.primary)
    )

    TagFlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalSpacing = 12.dp,
        verticalSpacing = 12.dp
    ) {
        // A group with null values renders only its title.
        needModel.values?.forEach { item ->
            val isUsed = extraList?.indexOfFirst { value -> value.id == item.id } ?: -1
            Text(
                text = item.name,
                style = if (isUsed != -1) AppTypography.tagSelected()
                    .copy(color = ThemeColors.selectedColor) else
                    AppTypography.tag()
                        .copy(color = if (item.stock_status == "in_stock") ThemeColors.primary else ThemeColors.surface),
                modifier = Modifier
                    .widthIn(min = 76.dp)
                    .clip(ThemeShapes.cornerXs)
                    .background(if (isUsed != -1) ThemeColors.disabled else ThemeColors.textHint)
                    .clickableNoIndication(
                        onClick = {
                            AddOptionsExtraAction(viewModel, needModel, item)()
                        })
                    .padding(horizontal = 24.dp, vertical = 7.dp),
            )

        }
    }
}

/**
 * Renders the specification tags of a multi-spec dish. A tag is selected when its spec id equals
 * that of the selected SKU; a tap replaces viewModel.selectedSku, which changes sku?.spec?.id in
 * DishesSelector and restarts both effects keyed on it.
 */
@Composable
fun DishSkuSpec(
    selectedDish: DishesModel,
    selectedSku: SkuModel?,
    viewModel: PlaceOrderViewModel,
) {
    Text(
        text = stringResource(R.string.place_order_specification),
        modifier = Modifier.padding(top = 32.dp),
        style = AppTypography.sectionTitle().copy(color = ThemeColors.primary)
    )

    TagFlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp), horizontalSpacing = 12.dp,
        verticalSpacing = 12.dp
    ) {

        // A null sku_list renders only the heading.
        selectedDish.sku_list?.forEach { sku ->
            val itemName = sku.spec.name
            // With no SKU selected this is null, so a tag is marked only if its own spec id is
            // also null.
            val selectedSpecId = selectedSku?.spec?.id
            val isUsed = selectedSpecId == sku.spec.id

            Text(
                text = itemName,
                style = if (isUsed) AppTypography.tagSelected()
                    .copy(color = ThemeColors.selectedColor) else
                    AppTypography.tag()
                        .copy(color = if (sku.stock_status == "in_stock") ThemeColors.primary else ThemeColors.surface),
                modifier = Modifier
                    .widthIn(min = 76.dp)
                    .clip(ThemeShapes.cornerXs)
                    .background(if (isUsed) ThemeColors.disabled else ThemeColors.textHint)
                    .clickableNoIndication(onClick = {
                        viewModel.selectedSku.value = sku
                    })
                    .padding(horizontal = 24.dp, vertical = 7.dp),
            )

        }
    }

}


/**
 * Root of the panel; renders nothing below the Column when no dish is selected. bodyContent is
 * drawn under the choice summary and is hidden while a keypad is open.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun DishesSelector(
    shoppingSheetState: ModalBottomSheetState? = null,
    bodyContent: @Composable (() -> Unit)? = null
) {
    // The option panel height is half of the value from ScreenUtils.getScreenHeight(), converted from pixels to dp.
    val contentMaxHeight = with(LocalDensity.current) { (ScreenUtils.getScreenHeight() / 2).toDp() }
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so selections made
    // here are shared with other composables using the same owner.
    val viewModel: PlaceOrderViewModel = viewModel()
    val dish = viewModel.selectedDish.value
    val sku = viewModel.selectedSku.value
    val options = viewModel.selectedOptions
    val needs = viewModel.selectedNeeds
    // These local states survive recomposition only while the panel stays in composition; the
    // isCartLocked effect below reseeds them.
    val totalPrice = remember { mutableStateOf(0L) }
    val showWeightKeyboard = remember { mutableStateOf(false) }
    val weightInputValue = remember { mutableStateOf("") }
    val openPriceInputValue = remember { mutableStateOf("") }
    val openPriceInputIsFocused = remember { mutableStateOf(false) }
    // A null dish gives a null id, so cartItem and its stored open price and weight are null too.
    val cartItemId = dish?.let {
        it.buildCartItemId(
            selectedSku = sku,
            selectedOptionValues = options.values.flatten(),
            selectedNeedValues = needs.values.flatten(),
            weight = PriceFormatter.parseNumber(
                weightInputValue.value, PriceFormatter.maxDecimalPlaces
            ).toDouble(),
        )
    }
    val cartItem = viewModel.selectedDishesMap.get(cartItemId)
    val dishOpenPrice: Long? = cartItem?.openPrice
    val dishWeight: Double? = cartItem?.weight
    // Without a selected SKU the open-price seed falls back to 0.
    val skuPrice: Long = sku?.sale_price ?: 0
    // Runs on first composition and whenever isCartLocked changes: closes both inputs, seeds the
    // open price from the cart line's stored open price or else the SKU sale price, seeds the
    // weight from the stored weight or else 1.0, then reprices. Seeding comes first so updatePrice
    // reads the new strings.
    LaunchedEffect(viewModel.isCartLocked) {
        setToggle(openPriceInputIsFocused, false)
        setFlag(showWeightKeyboard, false)
        setDisplay(openPriceInputValue, PriceFormatter.formatPlain(dishOpenPrice ?: skuPrice, hideTailZero = true))
        setText(weightInputValue, PriceFormatter.formatDouble(dishWeight ?: 1.0, PriceFormatter.maxDecimalPlaces))
        updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
    }

    // On a specification change only the open-price text is reseeded, so it follows the new SKU's
    // sale_price unless the cart line stores an open price; the typed weight is kept.
    LaunchedEffect(sku?.spec?.id) {
        setDisplay(openPriceInputValue, PriceFormatter.formatPlain(dishOpenPrice ?: skuPrice, hideTailZero = true))
    }

    // Effect keys are compared with equals, and lists compare by content, so fresh flattened lists
    // with the same values do not restart it; any change of spec, option or need reprices.
    LaunchedEffect(sku?.spec?.id, options.values.flatten(), needs.values.flatten()) {
        updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
    }
    // A tap on the panel background closes both inputs; tags, keypad keys and input views handle
    // their own taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoIndication(onClick = {
                setToggle(openPriceInputIsFocused, false)
                setFlag(showWeightKeyboard, false)
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (dish != null) {

            Text(
                text = dish.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp),
                style = AppTypography.title().copy(color = ThemeColors.primary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = dish.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp),
                style = AppTypography.body().copy(color = ThemeColors.primaryVariant),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The open price is passed parsed from its text and the weight parsed with
            // maxDecimalPlaces, matching how updatePrice parses the weight when it builds its cart
            // id.
            SelectorPriceAndOperate(
                needs,
                options,
                dish,
                sku,
                viewModel,
                PriceFormatter.parseAmount(getDisplay(openPriceInputValue)),
                PriceFormatter.parseNumber(weightInputValue.value, PriceFormatter.maxDecimalPlaces).toDouble()
            ) {
                updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
            }

            // The weight view shows a cursor while the weight keypad is open; focusing it first
            // closes the open-price input so only one keypad is requested.
            if (dish.is_weight_dishes) {
                WeightInputView(
                    weight = getText(weightInputValue),
                    weightUnit = dish.weight_unit,
                    showCursor = getToggle(showWeightKeyboard),
                    focus = {
                        setToggle(openPriceInputIsFocused, false)
                        setFlag(showWeightKeyboard, true)
                    },
                )
            }

            // Focusing the open-price view closes the weight keypad first, mirroring the weight
            // view.
            if (dish.is_open_price) {
                OpenPriceView(
                    openPrice = getDisplay(openPriceInputValue),
                    isActive = getFlag(openPriceInputIsFocused),
                    focus = {
                        setFlag(showWeightKeyboard, false)
                        setToggle(openPriceInputIsFocused, true)
                    },
                )
            }

            // Only weight dishes show the running total, since their price line is per unit.
            if (dish.is_weight_dishes) {
                SelectDishTotalPrice(totalPrice.value)
            }

            // The target state is true while either input is focused, and the fade swaps the
            // choice list for a keypad.
            AnimatedContent(getFlag(openPriceInputIsFocused) || getToggle(showWeightKeyboard),
                transitionSpec = { fadeIn() with fadeOut() },
                content =
                { state ->
                    if (!getFlag(openPriceInputIsFocused) && !getToggle(showWeightKeyboard)) {
                        // The fixed height keeps the sheet size stable; the inner column takes the
                        // leftover space via weight(1f) and scrolls, so the summary and
                        // bodyContent stay at the bottom.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(contentMaxHeight),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .verticalScroll(rememberScrollState())
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 24.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Specification tags appear only when spec_type is exactly
                                // "multi".
                                if (dish.spec_type == "multi") {
                                    DishSkuSpec(dish, sku, viewModel)
                                }
                                dish.extra_option_list?.forEach { optionModel ->
                                    DishExtraOption(optionModel, options, viewModel)
                                }

                                dish.extra_needing_list?.forEach { needingModel ->
                                    DishExtraNeed(needingModel, needs, viewModel)
                                }
                            }
                            // Descriptions of the current choices, comma-joined; a blank result
                            // hides the summary box.
                            val local = viewModel.buildSelectedDescriptions(
                                dish, sku, options, needs
                            ).joinToString(separator = ",")

                            if (!local.isBlank()) {
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(
                                            SpanStyle(
                                                color = ThemeColors.primaryVariant,
                                                fontWeight = FontWeight.W400
                                            )
                                        ) {
                                            append(stringResource(R.string.place_order_chosen) + ": ")
                                        }
                                        withStyle(
                                            SpanStyle(
                                                color = ThemeColors.primary,
                                                fontWeight = FontWeight.W500
                                            )
                                        ) {
                                            append(local)
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(ThemeShapes.cornerXs)
                                        .background(ThemeColors.disabled)
                                        .padding(horizontal = 16.dp, vertical = 10.dp),
                                    fontSize = 14.sp
                                )
                            }
                            bodyContent?.invoke()
                        }

                    } else {
                        // The open-price keypad wins if both flags were set, although the focus
                        // handlers clear the other flag before setting theirs.
                        if (getFlag(openPriceInputIsFocused)) {
                            // The open-price text is edited as a string: a key appends its digit
                            // text, delete drops the last character, clear empties it, and each
                            // edit reprices at once. Confirm only closes the keypad, because the
                            // total is already current.
                            MoneyKeyboard(
                                modifier = PaddingValues(top = 32.dp),
                                onKeyClick = { digit ->
                                    setDisplay(openPriceInputValue, getDisplay(openPriceInputValue) + digit)
                                    updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
                                },
                                onDelete = {
                                    setDisplay(openPriceInputValue, getDisplay(openPriceInputValue).dropLast(1))
                                    updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
                                },
                                onClear = {
                                    setDisplay(openPriceInputValue, "")
                                    updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
                                },
                                onConfirm = {
                                    setToggle(openPriceInputIsFocused, false)
                                },
                            )
                        } else {
                            // The weight keypad is limited to maxDecimalPlaces; edits reprice at
                            // once, and confirm closes the keypad and reprices once more.
                            MoneyKeyboard(
                                modifier = PaddingValues(top = 32.dp),
                                decimalPlaces = PriceFormatter.maxDecimalPlaces,
                                onKeyClick = { digit ->
                                    setText(
                                        weightInputValue,
                                        getText(weightInputValue) + digit
                                    )
                                    updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
                                },
                                onDelete = {
                                    setText(weightInputValue, getText(weightInputValue).dropLast(1))
                                    updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
                                },
                                onClear = {
                                    setText(weightInputValue, "")
                                    updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
                                },
                                onConfirm = {
                                    setFlag(showWeightKeyboard, false)
                                    updatePrice(dish, sku, options, needs, viewModel, weightInputValue, openPriceInputValue, totalPrice)
                                },
                            )
                        }
                    }
                })
        }
    }

}

// Recalculates the total price of the current selection times the quantity already in the cart.
internal fun updatePrice(
    dish: DishesModel?,
    sku: SkuModel?,
    options: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    needs: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>,
    viewModel: PlaceOrderViewModel,
    weightInputValue: MutableState<String>,
    openPriceInputValue: MutableState<String>,
    totalPrice: MutableState<Long>
) {
    // With no dish the previous total is left unchanged.
    if (dish != null) {
        // Parsed the same way as the weight used for the cart id in DishesSelector, so both find
        // the same cart line.
        val weight = PriceFormatter.parseNumber(getText(weightInputValue), PriceFormatter.maxDecimalPlaces).toDouble()
        val cartItemId = dish.buildCartItemId(
            selectedSku = sku,
            selectedOptionValues = options.values.flatten(),
            selectedNeedValues = needs.values.flatten(),
            weight = weight,
        )
        // The open price is handed over as its raw text; parsing it is up to updateDishPrice.
        val price = viewModel.updateDishPrice(
            getDisplay(openPriceInputValue),
            weight,
            dish,
            sku,
            options,
            needs
        )
        val cartItem = viewModel.selectedDishesMap.get(cartItemId)
        // Without a cart line the quantity is taken as 1, so the total shows one item before
        // anything is added; e.g. a price of 500 with 3 in the cart gives 1500.
        val quantity = cartItem?.quantity?.value ?: 1
        totalPrice.value = price * quantity
    }
}

/**
 * Writes a Boolean input flag; it does the same as setToggle, and both are used on the two focus
 * flags.
 */
private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads the weight text; it does the same as getDisplay.
 */
private fun getText(state: MutableState<String>): String {
    return state.value
}

/**
 * Replaces the weight text; it does the same as setDisplay.
 */
private fun setText(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Reads a Boolean flag; it does the same as getToggle.
 */
private fun getFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Writes a Boolean flag; it does the same as setFlag.
 */
private fun setToggle(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads the open-price text.
 */
private fun getDisplay(state: MutableState<String>): String {
    return state.value
}

/**
 * Replaces the open-price text.
 */
private fun setDisplay(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Reads a Boolean flag; used for showWeightKeyboard.
 */
private fun getToggle(state: MutableState<Boolean>): Boolean {
    return state.value
}
