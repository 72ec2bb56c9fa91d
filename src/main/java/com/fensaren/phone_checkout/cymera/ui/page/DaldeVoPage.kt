/*
 * Shows a scrollable history of checkout orders, each as a card with the cashier, time, fare
 * breakdown, total, payments and change. DaldeVoPage reads the view model's loadState and shows a
 * loading view, the order cards or an empty view. DaldeVoCompletedContent reads the orders from
 * viewModel.getHistory() and turns each one into rows through the two shared row composables. Both
 * page functions call viewModel<DaldeVoViewModel>() under the same owner, so they get one shared
 * instance. The list and the load state therefore come from the same object.
 */
package com.fensaren.phone_checkout.cymera.ui.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.blankj.utilcode.util.TimeUtils
import com.fensaren.data.checkout.model.DaldeVoModel
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.cymera.view_model.DaldeVoViewModel
import com.fensaren.phone_common.model.LoadState

import ext.isTrue
import fee.FeeLabels
import cymera.ui.view.GhlSplitOrderPaymentInfoView
import app.checkout.PayChannelNames
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import daldevo.ui.DaldeVoSingletons
import ui.view.CommonEmpty
import ui.view.CommonLoading

import kotlin.math.abs

/**
 * The top bar is a shared composable from DaldeVoSingletons, and the screen background uses the
 * hint colour, so the white cards stand out against it.
 */
@Composable
fun DaldeVoPage() {
    val viewModel = viewModel<DaldeVoViewModel>()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = DaldeVoSingletons.daldeVoContent,
        backgroundColor = ThemeColors.textHint
    ) {
        // Any LoadState other than Loading and Completed falls to the else branch and shows the
        // empty view, pushed 140dp down from the top.
        when (viewModel.loadState) {
            LoadState.Loading -> {
                CommonLoading(Modifier.fillMaxSize())
            }
            LoadState.Completed -> {
                DaldeVoCompletedContent()
            }
            else -> {
                CommonEmpty(Modifier
                    .fillMaxSize()
                    .padding(top=140.dp))
            }
        }
    }
}

@Composable
private fun DaldeVoCompletedContent() {
    // This is the same DaldeVoViewModel instance that DaldeVoPage reads, so getHistory() belongs
    // to the state that was just reported as Completed.
    val viewModel = viewModel<DaldeVoViewModel>()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No key is given, so items are tracked by their position in the list. isInclusiveTax
        // chooses between tax-inclusive and tax-exclusive amount fields for the whole card.
        items(viewModel.getHistory()) { order: DaldeVoModel ->
            val isInclusiveTax = order.fare.is_sale_price_inclusive_tax.isTrue()
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(shape = ThemeShapes.cornerS)
                    .background(Color.White)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = "${stringResource(R.string.checkout_cashier)}: ${order.operator_info.nickname}",
                        style = AppTypography.subtitle().copy(color = ThemeColors.primary)
                    )
                    // When create_at is null, the time falls back to 0 and shows the epoch-zero
                    // moment instead of being hidden.
                    Text(
                        text = TimeUtils.millis2String(order.create_at ?: 0),
                        style = AppTypography.body().copy(color = ThemeColors.primaryVariant)
                    )
                }
                Divider(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                        .height(1.dp),
                    color = ThemeColors.textHint
                )
                // The dish subtotal row is always shown, even when it is zero.
                SplitNormalPayInfoRow(
                    stringResource(R.string.checkout_dishes_total),
                    PriceFormatter.formatWithSymbol(order.fare.items_sub_total)
                )

                // With inclusive tax, a discount shows total_amount; otherwise it shows amount.
                // For example, if total_amount is 500 and amount is 450, an inclusive order shows
                // "-" followed by 500. A discount row appears only when the chosen value is above
                // zero, and a null list adds no rows.
                order.special_discount_list?.forEach { discount ->
                    val discountAmountValue = if (isInclusiveTax) discount.total_amount else discount.amount
                    if (discountAmountValue > 0) {
                        SplitNormalPayInfoRow(
                            stringResource(R.string.pay_discount_name, discount.name),
                            "-" + PriceFormatter.formatWithSymbol(discountAmountValue)
                        )
                    }
                }

                val orderDiscount = order.discount_info
                // The amount shown follows the tax mode, but the check on the next line always
                // tests discount_amount. So an inclusive order with discount_amount 0 and
                // discount_total 100 shows no order-discount row.
                val totalOrderDiscount = if (isInclusiveTax) {
                    orderDiscount?.discount_total ?: 0L
                } else {
                    orderDiscount?.discount_amount ?: 0L
                }
                if ((orderDiscount?.discount_amount ?: 0L) > 0L) {
                    SplitNormalPayInfoRow(
                        stringResource(R.string.pay_order_discount),
                        "-" + PriceFormatter.formatWithSymbol(totalOrderDiscount)
                    )
                }

                // Dish taxes are listed separately only when prices exclude tax
                if (!isInclusiveTax) {
                    // The non-null assertion on payable_amount comes after the > 0 check on the
                    // same field. A null tax name falls back to the generic tax label.
                    order.fare.dishes_taxes?.forEach { tax ->
                        if ((tax.payable_amount ?: 0L) > 0L) {
                            SplitNormalPayInfoRow(
                                tax.name ?: stringResource(R.string.common_tax),
                                PriceFormatter.formatWithSymbol(tax.payable_amount!!)
                            )
                        }
                    }
                }

                // The label is built from whether the fee is taxable and from the tax rate and
                // name. Each of these becomes an empty string when the tax is absent. The row
                // appears only when amount is above zero.
                order.fare.service_fee?.let { serviceFee ->
                    if ((serviceFee.amount ?: 0L) > 0L) {
                        val feeLabel = FeeLabels.formatServiceFeeLabel(
                            isTaxable = serviceFee.cal_method?.is_taxable.isTrue(),
                            rate = "${serviceFee.tax?.rate ?: ""}",
                            taxName = "${serviceFee.tax?.name ?: ""}"
                        )
                        SplitNormalPayInfoRow(feeLabel, PriceFormatter.formatWithSymbol(serviceFee.amount ?: 0L))
                    }
                }

                // A null or non-positive packing fee adds no row. The same rule applies to the
                // delivery fee further down.
                order.fare.package_fee?.takeIf { it > 0L }?.let {
                    SplitNormalPayInfoRow(
                        stringResource(R.string.print_packing_fee),
                        PriceFormatter.formatWithSymbol(it)
                    )
                }

                // hasTax is true whenever a tax object is present, even if its rate or name is
                // null, which turns into an empty string.
                order.additional_costs_list?.forEach { ac ->
                    if (ac.amount > 0L) {
                        SplitNormalPayInfoRow(
                            FeeLabels.formatAdditionalCostLabel(
                                hasTax = ac.tax != null,
                                rate = "${ac.tax?.rate ?: ""}",
                                taxName = "${ac.tax?.name ?: ""}",
                                costName = ac.name,
                            ),
                            PriceFormatter.formatWithSymbol(ac.amount)
                        )
                    }
                }

                order.fare.delivery_fee?.takeIf { it > 0L }?.let {
                    SplitNormalPayInfoRow(
                        stringResource(R.string.print_delivery_fee),
                        PriceFormatter.formatWithSymbol(it)
                    )
                }

                order.temporary_charge_list?.forEach { charge ->
                    if (charge.amount > 0L) {
                        // Three known charge codes map to localized labels. Any other name is
                        // shown as it is, and a null name gives an empty label.
                        val chargeName = when (charge.name) {
                            "special_food" -> stringResource(R.string.temporary_charge_special_food)
                            "extra_service" -> stringResource(R.string.temporary_charge_extra_service)
                            "compensation" -> stringResource(R.string.temporary_charge_compensation)
                            else -> charge.name ?: ""
                        }
                        SplitNormalPayInfoRow(chargeName, PriceFormatter.formatWithSymbol(charge.amount))
                    }
                }

                // A voucher total is shown as a deduction, and only when it is above zero.
                order.fare.coupon_total?.let { couponTotal ->
                    if (couponTotal > 0L) {
                        SplitNormalPayInfoRow(
                            stringResource(R.string.voucher),
                            "-" + PriceFormatter.formatWithSymbol(couponTotal)
                        )
                    }
                }

                // A negative round-down value is shown as an added amount
                if (order.fare.round_down_total != 0L) {
                    // A positive value such as 30 shows "-" and the formatted 30, while -30 shows
                    // "+" and the formatted 30. Zero adds no row.
                    SplitNormalPayInfoRow(
                        stringResource(R.string.print_round_down),
                        if (order.fare.round_down_total < 0) "+" + PriceFormatter.formatWithSymbol(abs(order.fare.round_down_total))
                        else "-" + PriceFormatter.formatWithSymbol(abs(order.fare.round_down_total))
                    )
                }
                // The total comes straight from display_total and is not computed from the rows
                // above.
                SplitTotalPayInfoRow(
                    stringResource(R.string.checkout_total),
                    PriceFormatter.formatWithSymbol(order.fare.display_total)
                )
                Divider(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                        .height(1.dp),
                    color = ThemeColors.textHint
                )

                val paymentInfos = order.payment_info_list
                // Each payment gets one row, named from its channel, sub-channel and payment form.
                // A null list shows no payment rows.
                paymentInfos?.forEach {
                    SplitNormalPayInfoRow(
                        title = PayChannelNames.channelDisplayName(it.pay_channel, it.pay_sub_channel, it.payment_form),
                        price = PriceFormatter.formatWithSymbol(it.amount)
                    )
                }

                // Only the first payment's channel is checked. When it is "ghl" or "ezetap", an
                // extra info view is shown for that first payment alone. The non-null assertion
                // holds because a non-null firstChannel means the list exists and is not empty.
                val firstChannel = paymentInfos?.firstOrNull()?.pay_channel
                if (firstChannel == "ghl" || firstChannel == "ezetap") {
                    GhlSplitOrderPaymentInfoView(order.payment_info_list!!.first(), order.create_at ?: 0L)
                }

                // Change uses the total-row style with a minus sign, and only when change_total is
                // above zero.
                if (order.fare.change_total > 0L) {
                    SplitTotalPayInfoRow(
                        stringResource(R.string.checkout_change),
                        "-" + PriceFormatter.formatWithSymbol(order.fare.change_total)
                    )
                }
            }
        }
    }
}

/**
 * Lays out a label on the left and an amount on the right in body and caption styles. The title
 * has weight 1f, so a long label takes up the leftover width and wraps, while the price keeps its
 * natural width. The 4dp spacer keeps the two from touching.
 */
@Composable
fun SplitNormalPayInfoRow(title: String, price: String) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = AppTypography.body().copy(color = ThemeColors.primaryVariant)
        )

        Spacer(
            Modifier.width(4.dp)
        )

        Text(
            text = price,
            style = AppTypography.caption().copy(color = ThemeColors.primary)
        )
    }
}

/**
 * Lays out a label and an amount in the emphasised total style, used for the order total and the
 * change. Neither text has a weight, so SpaceBetween pushes them to opposite edges, and a very
 * long title could squeeze the price.
 */
@Composable
fun SplitTotalPayInfoRow(title: String, price: String) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            style = AppTypography.caption().copy(color = ThemeColors.primary)
        )
        Text(
            text = price,
            style = AppTypography.subtitle().copy(color = ThemeColors.onPrimary)
        )
    }
}
