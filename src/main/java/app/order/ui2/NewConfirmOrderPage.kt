/*
 * Renders the order confirmation screen in Compose. The screen has a top bar with back,
 * dine-in/take-away and remark controls, the cart list with any remark below it, and a bottom bar
 * with a collapsible fee breakdown, the payable total and the confirm button. Every composable
 * here that calls viewModel() gets the view models from the same store owner, so they share one
 * NewConfirmOrderViewModel and one PlaceOrderViewModel. The first holds the calculation result,
 * extra costs, total, remark and overlay flags; the second holds the selected order type. Picking
 * a service type writes the type into PlaceOrderViewModel and then launches model.orderCalculate,
 * and the screen recomposes from whatever state the view model publishes.
 */
package app.order.ui2

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.StringUtils
import com.fensaren.phone_common.ui.base.BaseActivity
import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
import app.order.outofstock.DishesOutOfStockDialog
import app.order.outofstock.PriceRow
import app.order.view.RemarkDialog
import app.order.view.ShoppingCartListView
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickWithEffect
import app.ui.ext.clickableNoIndication
import ui.view.CommonButton
import ui.view.CommonLoading
import app.marker.StabilityHolder as AppIcons
import icons.IcConfirmOrderRemark
import fee.FeeLabels
import table.view.AdditionalCostCanvas
import kotlinx.coroutines.launch
import ext.BooleanChecks

/**
 * 新下单确认页
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun NewConfirmOrderPage() {
    // PriceView and ServiceTypeSelector resolve these same instances, so a write here or there is
    // seen by all three composables.
    val placeOrderViewModel = viewModel<PlaceOrderViewModel>()
    val model = viewModel<NewConfirmOrderViewModel>()
    // This cast requires the page to be hosted in a BaseActivity; any other context throws
    // ClassCastException during composition. The activity is handed to the confirm handler.
    val baseActivity = LocalContext.current as BaseActivity
    // The scope is tied to this composition, so a calculation launched from the selector is
    // cancelled if the page leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Controls whether the fee breakdown above the total is expanded. It starts expanded and,
    // being remembered rather than saved, resets to true if the composition is recreated.
    var isShow by remember { mutableStateOf(true) }

    // Intercepts system back while this page is composed. The handler only clears calculation
    // state; it does not itself navigate or finish the activity.
    BackHandler {
        if (model.submitEnabled.value) {
            model.submitEnabled.value = false
        }
        // With no result, sub_total and dishes_total are both null and compare equal, so the
        // bottom bar's breakdown and toggle disappear.
        model.calculateResult.value = null
        model.additionalCosts.clear()
        // PriceView reads totalPrice, so the payable amount shows zero after back is pressed.
        model.totalPrice.value = 0L
    }

    Scaffold(
        topBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, top = 20.dp, end = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The back arrow does not navigate. It only clears model.calculating, the flag
                    // that shows RemarkDialog at the end of this function.
                    Image(
                        painter = painterResource(com.fensaren.phone_order.R.drawable.ic_return_to_previous_page),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 60.dp)
                            .clickableNoIndication {
                                model.calculating.value = false
                            })
                    // The selector updates placeOrderViewModel.orderType before invoking this
                    // callback. Tapping the already selected type still launches another
                    // calculation.
                    ServiceTypeSelector(ThemeColors.primary) { orderType ->
                        coroutineScope.launch {
                            model.orderCalculate(orderType)
                        }
                    }
                    // Uses a drawable for the normal state and a vector for the pressed state;
                    // OperationButton swaps between them while the finger is down.
                    OperationButton(
                        painterResource(com.fensaren.phone_order.R.drawable.ic_confirm_order_remark),
                        rememberVectorPainter(AppIcons.IcConfirmOrderRemark),
                        stringResource(com.fensaren.phone_order.R.string.order_remark),
                        ThemeColors.textPrimary,
                        ThemeColors.textSecondary
                    ) {
                        // The remark button opens the remark dialog, which keeps the current
                        // remark for editing.
                        model.calculating.value = true
                    }
                }
                Divider(color = ThemeColors.divider)
            }
        },
        bottomBar = {
            Box(
                Modifier.fillMaxWidth().wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The breakdown exists only when sub_total differs from dishes_total. For example,
                // sub_total 1500 and dishes_total 1200 give true. Both 1200, or no result at all,
                // give false, and then only a divider, the total and the confirm button are shown.
                val changed = model.calculateResult.value?.sub_total !=
                        model.calculateResult.value?.dishes_total
                if (changed) {
                    // Drawn before the Column inside the same Box, so it sits behind the breakdown
                    // as a backdrop.
                    AdditionalCostCanvas()
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                ) {
                    Column(
                        Modifier.padding(start = 30.dp, end = 40.dp, bottom = 0.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        if (changed) {
                            // The toggle flips isShow, and its icon follows the current state. It
                            // is shown only when there is a breakdown to hide.
                            Image(
                                painter = painterResource(
                                    if (!isShow) com.fensaren.phone_order.R.drawable.ic_toggle_hide_white
                                    else com.fensaren.phone_order.R.drawable.ic_toggle_show_white
                                ), contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .clickableNoIndication {
                                        isShow = !isShow
                                    }
                                    .padding(top = 3.dp, bottom = 2.dp)
                                    .clip(CircleShape)
                                    .background(ThemeColors.primary)
                                    .padding(4.dp)
                                    .size(32.dp)
                            )
                        } else {
                            Divider(color = ThemeColors.divider, thickness = 2.dp)
                        }
                        // Collapsing hides only the rows; the toggle stays visible so the rows can
                        // be reopened.
                        if (isShow && changed) { //是否是修改数据
                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 40.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // Rows appear in this order: dish subtotal, tax-exclusive amount,
                                // service fee, additional costs, packing fee, taxes. A null, zero
                                // or negative amount produces no row for that entry.
                                model.calculateResult.value?.let { item ->
                                    item.dishes_total?.let {
                                        if (it > 0L) {
                                            PriceRow(
                                                stringResource(com.fensaren.phone_order.R.string.new_print_subtotal),
                                                it
                                            )
                                        }
                                    }
                                    // The tax-exclusive dish amount is listed only under fareV2
                                    // when sale prices include tax. The leading spaces in its
                                    // label indent it as a sub-line under the subtotal.
                                    val tax =
                                        if (model.fareV2 && BooleanChecks.check(item.is_sale_price_inclusive_tax)) {
                                            item.dishes_total_excl_tax
                                        } else {
                                            null
                                        }
                                    tax?.let {
                                        if (it > 0L) {
                                            PriceRow(
                                                name = "     " + StringUtils.getString(com.fensaren.phone_order.R.string.product_amount_exc_tax),
                                                amount = it
                                            )
                                        }
                                    }
                                    // The fee is shown only when its amount is positive; a missing
                                    // fee or a missing amount counts as 0.
                                    val serviceFeeModel = item.service_fee
                                    if ((serviceFeeModel?.amount ?: 0L) > 0L) {
                                        // Under fareV2 the label carries only the fee rate, with
                                        // the tax flag false and blank tax fields. Otherwise the
                                        // label includes the tax rate and name whenever the fee
                                        // has a tax object.
                                        val title = if (model.fareV2) {
                                            FeeLabels.formatServiceFeeLabel(
                                                false, serviceFeeModel?.rate ?: "", "", ""
                                            )
                                        } else {
                                            val isTaxVisible = serviceFeeModel?.tax != null
                                            val showTax = serviceFeeModel?.tax?.rate ?: ""
                                            val showTaxName = serviceFeeModel?.tax?.name ?: ""
                                            FeeLabels.formatServiceFeeLabel(
                                                isTaxVisible, rate = showTax, taxName = showTaxName
                                            )
                                        }
                                        // Both !! operators rely on the guard above, which passes
                                        // only when serviceFeeModel and its amount are non-null
                                        // and above zero.
                                        PriceRow(
                                            name = title,
                                            amount = serviceFeeModel!!.amount!!
                                        )
                                    }
                                    // These rows come from model.additionalCosts rather than
                                    // calculateResult. That list is cleared separately by the back
                                    // handler.
                                    model.additionalCosts.forEach {
                                        if (it.amount > 0) {
                                            val title =
                                                if (model.fareV2) {
                                                    // Example: name "Service", value "10" and taken_type
                                                    // other than "fixed_amount" give "Service(10%)". A
                                                    // "fixed_amount" cost, or one with an empty value,
                                                    // shows only its name.
                                                    val parentheses =
                                                        if (it.taken_type != "fixed_amount" && it.value.isNotEmpty()) {
                                                            "(${it.value}%)"
                                                        } else {
                                                            ""
                                                        }
                                                    "${it.name}${parentheses}"
                                                } else {
                                                    // Off the fareV2 path, the cost's tax rate and name
                                                    // are passed to FeeLabels when the cost carries a
                                                    // tax object, and blanks are passed otherwise.
                                                    val labelTaxVisible = it.tax != null
                                                    val labelTaxRate = it.tax?.rate ?: ""
                                                    val labelTaxName = it.tax?.name ?: ""
                                                    FeeLabels.formatAdditionalCostLabel(
                                                        labelTaxVisible,
                                                        labelTaxRate,
                                                        labelTaxName,
                                                        it.name
                                                    )
                                                }
                                            PriceRow(
                                                name = title,
                                                amount = it.amount
                                            )
                                        }
                                    }
                                    item.package_fee?.let {
                                        if (it > 0L) {
                                            PriceRow(
                                                stringResource(com.fensaren.phone_order.R.string.print_packing_fee),
                                                it
                                            )
                                        }
                                    }
                                    // Taxes come from two sources. Under fareV2, item.taxes are
                                    // listed whether or not prices include tax. On the other path,
                                    // dishes_taxes are listed only when prices exclude tax, so
                                    // tax-inclusive orders show no tax rows there.
                                    if (model.fareV2) {
                                        item.taxes?.forEach {
                                            val amount = it.payable_amount ?: 0L
                                            if (amount > 0) {
                                                PriceRow(
                                                    name = it.nameWithRate,
                                                    amount = amount
                                                )
                                            }
                                        }
                                    } else {
                                        if (!BooleanChecks.check(item.is_sale_price_inclusive_tax)) {
                                            item.dishes_taxes?.forEach {
                                                if ((it.payable_amount ?: 0L) > 0) {
                                                    // A tax with no name still gets a row, with an empty
                                                    // label next to its amount.
                                                    val rateName = if (it.name != null) {
                                                        it.nameWithRate
                                                    } else {
                                                        ""
                                                    }
                                                    PriceRow(
                                                        name = rateName,
                                                        amount = it.payable_amount ?: 0L
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The payable total sits outside the collapsible block, so it stays
                        // visible whether or not a breakdown exists.
                        PriceView()
                        Spacer(Modifier.height(10.dp))
                    }
                    //确认下单
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .background(Color.Black)
                            .padding(horizontal = 40.dp), contentAlignment = Alignment.Center
                    ) {
                        // The confirm button sits in a fixed-height black strip below the totals.
                        CommonButton(
                            Modifier
                                .fillMaxWidth(),
                            text = stringResource(com.fensaren.phone_order.R.string.confirm_order_confirm)
                        ) {
                            // PayButtonClickLambda is given both view models and the activity and
                            // returns a function; the trailing () calls it at once, so a fresh
                            // handler is built on every click.
                            PayButtonClickLambda(placeOrderViewModel, model, baseActivity)()
                        }
                    }
                }
            }
        },
        content = { values ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(bottom = values.calculateBottomPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f, fill = false) lets the cart list take at most the remaining height
                // without forcing it to fill, leaving room for the remark below. The list's
                // callback resets the view model state.
                ShoppingCartListView(Modifier.weight(1f, false)) {
                    model.resetState()
                }
                // The remark block appears only for a non-blank remark, so a remark made only of
                // whitespace is hidden.
                if (model.remark.value.isNotBlank()) {
                    Divider(color = ThemeColors.divider, thickness = 1.dp, startIndent = 40.dp)
                    Spacer(Modifier.height(40.dp))
                    RemarkView(model.remark.value)
                }
            }
        }
    )
    // These overlays are composed after the Scaffold, so any of them that draws in place sits over
    // the whole page.
    if (model.calculateLoading.value) {
        CommonLoading(Modifier.fillMaxSize())
    }
    // The remark button sets this flag to true and the back arrow sets it to false.
    if (model.calculating.value) {
        RemarkDialog()
    }
    // Shown while the view model reports that dishes in the order were updated.
    if (model.dishesUpdated.value) {
        DishesOutOfStockDialog()
    }
}

/**
 * Draws an icon with a label that reacts to touch. clickWithEffect reports press changes into
 * isPress and passes onClick through. While pressed, the row shows pressedIconRes and paints the
 * label in the theme primary colour; otherwise it shows normalIconRes with the label in the
 * pressColor argument.
 */
@Composable
fun OperationButton(
    normalIconRes: Painter,
    pressedIconRes: Painter,
    name: String,
    defaultColor: Color,
    pressColor: Color,
    onClick: () -> Unit
) {
    // Press state is local to each button instance, remembered across recompositions and never
    // shared.
    val isPress = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .clickWithEffect(
                onClick = onClick,
                onPressChanged = {
                    isPress.value = it
                }),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = if (isPress.value) pressedIconRes else normalIconRes,
            contentDescription = null,
            modifier = Modifier.size(34.dp)
        )
        Text(
            name,
            style = AppTypography.bodyLarge().copy(color = if (isPress.value) ThemeColors.primary else pressColor)
        )
    }
}

/**
 * Shows the payable line: a label taking all spare width, then the currency symbol and the
 * formatted total aligned right. It recomposes whenever model.totalPrice changes.
 */
@Composable
fun PriceView() {
    val placeOrderViewModel = viewModel<PlaceOrderViewModel>()
    val model = viewModel<NewConfirmOrderViewModel>()
    // This cast requires a PlaceOrderActivity, which is narrower than the BaseActivity required by
    // the page; any other host throws ClassCastException.
    val activity = LocalContext.current as PlaceOrderActivity

    Row(
        modifier = Modifier.padding(horizontal = 40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(com.fensaren.phone_order.R.string.kiosk_payable),
            modifier = Modifier.weight(1f),
            style = AppTypography.titleMedium().copy(color = ThemeColors.textPrimary)
        )

        // 显示金额与货币
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The symbol is a separate smaller text bottom-aligned with the amount. Both texts are
            // limited to one line with an ellipsis.
            Text(
                text = PriceFormatter.getCurrencySymbol(),
                style = AppTypography.bodySmall().copy(color = ThemeColors.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // totalPrice is a Long and is converted to display text by PriceFormatter.formatPlain.
            // After the back handler runs, it shows the formatted form of 0.
            Text(
                text = PriceFormatter.formatPlain(
                    model.totalPrice.value
                ),
                style = AppTypography.titleLarge().copy(color = ThemeColors.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Shows the order remark under a caption on a rounded, translucent grey card. The remark text is
 * shown as given, with no line limit.
 */
@Composable
fun RemarkView(remark: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = 40.dp)
            .fillMaxWidth()
            .clip(ThemeShapes.cornerM)
            .background(Color(0x80F2F2F2), ThemeShapes.cornerM)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(com.fensaren.phone_order.R.string.order_remark),
            style = AppTypography.bodyMedium().copy(color = ThemeColors.textSecondary)
        )
        Text(
            remark,
            style = AppTypography.bodyMedium().copy(color = ThemeColors.textPrimary)
        )
    }
}

/**
 * A two-segment toggle for dine-in ("in-store") and take-away ("take-away") that reads and writes
 * placeOrderViewModel.orderType. A tap stores the type and then invokes onTypeSelected with the
 * same string. Any other stored value leaves both segments white.
 */
@Composable
fun ServiceTypeSelector(
    selectedColor: Color,
    onTypeSelected: ((String) -> Unit)? = null
) {
    val placeOrderViewModel = viewModel<PlaceOrderViewModel>()
    val viewModel = viewModel<NewConfirmOrderViewModel>()
    // Read during composition from view-model state, so both segments recolour as soon as the type
    // changes.
    val orderType = placeOrderViewModel.orderType.value
    // Records which unselected segment is being pressed: "in-store", "take-away", or "" for none.
    // A press on the already selected segment leaves it "".
    val backgroundColor = remember { mutableStateOf("") }

    Row(
        modifier = Modifier
            .width(400.dp)
            .height(80.dp)
            .clip(ThemeShapes.cornerS)
            .border(1.dp, Color.Black, ThemeShapes.cornerS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 堂食按钮
        Box(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(ThemeShapes.cornerS.copy(topEnd = CornerSize(0), bottomEnd = CornerSize(0)))
                .background(
                    color = if (orderType == "in-store") selectedColor
                    else Color.White
                )
                .clickWithEffect(
                    onClick = {
                        placeOrderViewModel.orderType.value = "in-store"
                        onTypeSelected?.invoke("in-store")
                    },
                    onPressChanged = {
                        backgroundColor.value =
                            if (it && orderType != "in-store") "in-store" else ""
                    }),
            contentAlignment = Alignment.Center
        ) {
            // Colour priority: a pressed unselected segment uses the primary colour, the selected
            // segment uses white on selectedColor, and the rest use textPrimary.
            Text(
                stringResource(com.fensaren.phone_order.R.string.print_dine_in),
                style = AppTypography.labelLarge().copy(
                    color = if (backgroundColor.value == "in-store") ThemeColors.primary
                    else if (orderType == "in-store") Color.White
                    else ThemeColors.textPrimary
                )
            )
        }


        // 打包按钮
        Box(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(ThemeShapes.cornerS.copy(topStart = CornerSize(0), bottomStart = CornerSize(0)))
                .background(
                    color = if (orderType == "take-away") selectedColor
                    else Color.White
                )
                .clickWithEffect(onClick = {
                    placeOrderViewModel.orderType.value = "take-away"
                    onTypeSelected?.invoke("take-away")
                }, onPressChanged = {
                    backgroundColor.value =
                        if (it && orderType != "take-away") "take-away" else ""
                }),
            contentAlignment = Alignment.Center
        ) {
            // Same priority as the dine-in label: pressed-while-unselected first, then selected,
            // then default.
            Text(
                stringResource(com.fensaren.phone_order.R.string.print_takeaway),
                style = AppTypography.labelLarge().copy(
                    color = if (backgroundColor.value == "take-away") ThemeColors.primary
                    else if (orderType == "take-away") Color.White
                    else ThemeColors.textPrimary
                )
            )
        }
    }
}
