/*
 * Renders one ShoppingCarDishes entry as a Compose block: a name line with an optional weight
 * prefix and the quantity, optional attribute tags, an optional remark editor and an optional
 * bottom divider. Each optional part is shown only when its condition holds: the weight flag, any
 * SKU, option or need, a non-null remark callback, and showDivider.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.order.outofstock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.order.mapper.getSkuAndOptionNames
import app.order.ui.DishRemarkView
import app.order.ui.DishesAttrTag
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import ext.BooleanChecks
import app.ui.TagFlowRow
import com.fensaren.phone_common.order.model.ShoppingCarDishes

/**
 * values pads the whole block. Passing null for onRemarkClick hides the remark view entirely
 * rather than showing it read-only.
 */
@Composable
fun ConfirmDishesItem(
    values: PaddingValues = PaddingValues(0.dp),
    showDivider: Boolean = true,
    dish: ShoppingCarDishes,
    onRemarkClick: (() -> Unit)? = null
) {
    // Computed once per composition so the weight span below and any future checks read the same
    // flag.
    val isShowWeight = BooleanChecks.check(dish.carDishes.isWeightDishes)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The weight of 1f lets this column fill the row's width. The 16dp spacing separates
            // the name line, the tag row and the remark view.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name takes the remaining width through its weight, so the quantity text
                    // keeps its place. Long names wrap to two lines, then end in an ellipsis.
                    Text(
                        text =buildAnnotatedString {
                            // The prefix is built as "(" + formatted weight + weightUnit + ") ".
                            // It sits in the same text as the name, so both wrap and ellipsize
                            // together.
                            if (isShowWeight) {
                                withStyle(
                                    style = SpanStyle(
                                        color = ThemeColors.selectedColor,
                                        fontSize = AppTypography.small.fontSize,
                                        fontWeight = AppTypography.small.fontWeight,
                                    )
                                ) {
                                    append("(")
                                    // A null weight falls back to 0.0, so a weighed dish without a
                                    // weight shows a zero amount instead of failing.
                                    append(PriceFormatter.formatDouble(dish.carDishes.weight?: 0.0, PriceFormatter.maxDecimalPlaces))
                                    append(dish.carDishes.weightUnit)
                                    append(") ")
                                }
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = ThemeColors.primaryVariant,
                                    fontSize = AppTypography.body.fontSize,
                                    fontWeight = AppTypography.body.fontWeight,
                                )
                            ) {
                                append(dish.carDishes.name)
                            }
                        },
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f)
                    )
                    // The label is "x" followed by the quantity, so a quantity of 3 reads "x3".
                    // The 40dp start padding keeps it apart from the name.
                    Text(
                        modifier = Modifier.padding(start = 40.dp),
                        text = "x" + dish.quantity,
                        style = AppTypography.body.copy(color = ThemeColors.primaryVariant)
                    )
                }
                // Checking all three sources first avoids composing an empty tag row. Each name
                // returned by getSkuAndOptionNames becomes one tag.
                if (dish.selectedSku != null || !dish.selectedOptions.isNullOrEmpty() || !dish.selectedNeeds.isNullOrEmpty()) {
                    TagFlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalSpacing = 8.dp,
                        verticalSpacing = 8.dp
                    ) {
                        dish.getSkuAndOptionNames().forEach {
                            DishesAttrTag(text = it)
                        }
                    }
                }
                if (onRemarkClick != null) {
                    DishRemarkView(
                        values = PaddingValues(
                            top = 2.dp
                        ),
                        remark = dish.carDishes.remark?: "",
                        onEditClick = onRemarkClick
                    )
                }
            }
        }
        if (showDivider) {
            // The padding is applied before the height, so the divider takes 34 + 1 + 34 = 69dp of
            // vertical space.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 34.dp)
                    .height(1.dp),
                color = ThemeColors.textHint
            )
        }
    }
}
