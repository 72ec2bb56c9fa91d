/*
 * Renders the fee summary and checkout footer of a split-order screen, reading every amount and
 * toggle from a SplitOrderViewModel. SplitOrderBottomBar builds a list of fee rows (tax, service
 * fee, packing fee, additional costs), each drawn by FeeItemView, then shows the payable total and
 * a checkout button. Tapping a selectable row calls a toggle method on the view model, whose state
 * values are read here, so the bar recomposes with new amounts. The button packs the view model's
 * costs, dishes, payable and package fee into a SplitOrderResultModel, hands it back to the
 * calling activity and finishes it.
 */
package split_order.ui.view

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fensaren.data.order.model.ext.getPayment
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.split_order.model.SplitOrderResultModel
import com.fensaren.phone_checkout.split_order.view_model.SplitOrderViewModel
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.ButtonStyle
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import fee.FeeLabels
import ui.view.CommonButton
import ext.BooleanChecks
import mappers.SplitOrderMappers

/**
 * One fee row: a state icon, the label filling the free width, and the formatted amount. A tap
 * anywhere on the row passes the row's label to onClick.
 */
@Composable
fun FeeItemView(label: String, canSelect: Boolean, isSelected: Boolean, amount: Long, onClick: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableNoIndication(onClick = { onClick.invoke(label) }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Image(
            painter = painterResource(id = when {
                !canSelect -> R.drawable.ic_split_selected_unable
                isSelected -> R.drawable.ic_split_selected
                else -> R.drawable.ic_split_unselected
            }),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = AppTypography.body().copy(color = ThemeColors.background),
        )
        Text(
            text = PriceFormatter.formatWithSymbol(amount),
            style = AppTypography.caption().copy(color = ThemeColors.primary),
        )
    }
}

@Composable
fun SplitOrderBottomBar() {
    val viewModel : SplitOrderViewModel = viewModel()
    // The composable must be hosted directly in an Activity context, since the result is returned
    // through setResult on it.
    val activity = LocalContext.current as Activity
    val orderDetail = viewModel.getOrderDetail()
    // When the payment or its unpaid additional costs are null, no additional cost rows are drawn.
    val unpaidAdditionalCosts = orderDetail.getPayment()?.unpaid_additional_costs
    // Reading each dish's isSelected state here makes the button's enabled state update when
    // dishes are selected or cleared.
    val isAnySelected: Boolean = viewModel.getSplitDishes().values.any { it.isSelected.value }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Tax
            if (!viewModel.isSaleInclusiveTax() && viewModel.getTaxAmount().value > 0) {
                // Reached only when prices exclude tax and the tax amount is positive. The first
                // dish tax name is used as the label, falling back to the generic tax string.
                val taxNameRaw = orderDetail?.fare?.dishes_taxes?.firstOrNull()?.name
                FeeItemView(taxNameRaw ?: stringResource(R.string.common_tax), canSelect = false, isSelected = true, amount = viewModel.getTaxAmount().value, onClick = {})
            }
            // Service fee
            val sf = viewModel.getOrderDetail().getPayment()?.unpaid_service_fee
            if (sf != null) {
                // The shown amount is recomputed from the view model's calculation request, not
                // taken from the payment's stored fee, and a zero result hides the row.
                val sfAmount = viewModel.buildCalRequest().buildServiceFee().amount
                if (sfAmount > 0) {
                    // The label includes the tax rate and name only as given, with empty strings
                    // when the fee has no tax.
                    val sfTaxable = BooleanChecks.isTrue(sf.cal_method?.is_taxable)
                    FeeItemView(FeeLabels.formatServiceFeeLabel(sfTaxable, rate = sf.tax?.rate ?: "", taxName = sf.tax?.name ?: ""), canSelect = false, isSelected = true, amount = sfAmount, onClick = {})
                }
            }

            // Packing Fee
            val selected = viewModel.getUnpaidPackageFeeToggle().value
            // The row is hidden only when the fee is toggled on and its amount is 0. For example,
            // toggled off with 0 it still shows, so the user can switch it back on.
            if (!selected || (selected && (viewModel.getUnpaidPackageFee().value != 0L))) {
                FeeItemView(stringResource(R.string.common_packing_fee), canSelect = true, isSelected = selected, amount = viewModel.getUnpaidPackageFee().value, onClick = { viewModel.toggleUnpaidPackageFee() })
            }

            // Additional Costs
            unpaidAdditionalCosts?.map { model ->
                if (viewModel.getAdditionalCosts().containsKey(model.name)) {
                    // Rows follow the order of the payment's unpaid costs, matched by name against
                    // the view model's map. Names missing from the map are skipped, so the
                    // non-null assertion cannot fail.
                    val cost = viewModel.getAdditionalCosts()[model.name]!!
                    if (cost.amount.value > 0) {
                        // Selectability comes from the cost itself, and a tap toggles it by name
                        // in the view model.
                        FeeItemView(FeeLabels.formatAdditionalCostLabel(hasTax = cost.tax != null, rate = cost.tax?.rate ?: "", taxName = cost.tax?.name ?: "", costName = cost.name), canSelect = cost.canSelect, isSelected = cost.isSelected.value, amount = cost.amount.value, onClick = { viewModel.toggleAdditionalCost(cost.name) })
                    }
                }
            }
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween){
            Text(text = stringResource(R.string.checkout_payable), style = AppTypography.subtitle().copy(color = ThemeColors.primary))
            Text(text = PriceFormatter.formatWithSymbol(viewModel.getPayable()), style = AppTypography.subtitle().copy(color = ThemeColors.onPrimary))
        }
        Divider(modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp), color = ThemeColors.textHint)
        // Enabled when at least one dish is selected or something is payable. The click handler
        // repeats this check before returning a result.
        CommonButton(modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
            text = stringResource(R.string.checkout_split_and_checkout),
            style = ButtonStyle.Primary,
            size = ButtonSize.Large,
            enabled = isAnySelected || viewModel.getPayable() > 0,
            onClick = {
                if (isAnySelected || viewModel.getPayable() > 0) {
                    activity.run {
                        // Return split order info
                        val result = SplitOrderResultModel(
                            SplitOrderMappers.toAdditionalCosts(viewModel.getAdditionalCosts()),
                            SplitOrderMappers.toSplitDishes(viewModel.getSplitDishes()),
                            viewModel.getPayable(),
                            viewModel.computeUnpaidPackageFee()
                        )
                        // The caller must read the result from the same "split_order" extra key.
                        val intent = Intent().putExtra("split_order", result)
                        // The result is set before finish so the caller receives RESULT_OK with
                        // this intent.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            })
    }
}
