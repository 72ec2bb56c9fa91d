/*
 * Draws one dish row of a split-order list: a selection icon, the dish name with its attribute
 * tags, the price, and either a badge with the total quantity or a minus/plus stepper for the
 * chosen quantity. The function keeps no state of its own. On each composition it reads
 * isSelected, quantity and dishes_price through .value and hands every user action to one of the
 * three callbacks. Selection controls the layout: unselected rows show the badge, while selected
 * rows show a "Total n pcs" hint and the stepper.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package split_order.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.ui.DishesAttrTag
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.split_order.model.SplitDish
import ext.BooleanChecks
import app.ui.TagFlowRow

/**
 * selectDish runs on a tap anywhere in the row and also when minus is pressed at a quantity of
 * one. subSelectedDish and addSelectedDish are only reachable from the stepper, so they fire only
 * while the dish is selected. By default no divider is drawn.
 */
@Composable
fun SplitDishItem(
    splitDish: SplitDish,
    selectDish: () -> Unit,
    subSelectedDish: () -> Unit,
    addSelectedDish: () -> Unit,
    showDivider: Boolean = false
) {
    // The Box lets the optional divider align to BottomCenter on top of the row's bottom padding,
    // so it adds no height to the item.
    Box(contentAlignment = Alignment.TopStart) {
        // clickableNoIndication comes before padding, so the 12dp and 16dp padded margins also
        // respond to taps without a ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoIndication(onClick = selectDish)
                .padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The icon is chosen again whenever isSelected.value changes, so it always matches the
            // dish's current selection.
            Image(
                painter = if (splitDish.isSelected.value) painterResource(
                    id = R.drawable.ic_split_selected
                )
                else painterResource(
                    id = R.drawable.ic_split_unselected
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
            )

            // weight(1f) gives this column all the width left after the 24dp icon and the 8dp
            // spacing.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The name column takes the leftover width, so a long name wraps instead of
                    // pushing the "Total n pcs" hint out of the row.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = splitDish.dish_name,
                            style = AppTypography.bodyStyle().copy(
                                color = ThemeColors.primary
                            )
                        )

                        TagFlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalSpacing = 8.dp,
                            verticalSpacing = 8.dp,
                        ) {
                            // The duty-free tag needs both flags to pass BooleanChecks.isTrue. For
                            // example, is_inclusive_tax true with is_tax_free false shows no tag.
                            if (BooleanChecks.isTrue(splitDish.dishesItem.is_inclusive_tax)
                                && BooleanChecks.isTrue(splitDish.dishesItem.is_tax_free)
                            ) {
                                DishesAttrTag(text = stringResource(id = R.string.common_duty_free), true)
                            }

                            // Each attribute string becomes its own tag after the duty-free one.
                            // An empty dish_attrs list leaves only the duty-free tag, or an empty
                            // flow row.
                            splitDish.dish_attrs.forEach {
                                DishesAttrTag(text = it, true)
                            }
                        }
                    }

                    // When the dish is selected, the stepper replaces the total-quantity badge, so
                    // this hint keeps the total visible.
                    if (splitDish.isSelected.value) {
                        Text(
                            text = "Total ${splitDish.total_quantity} pcs",
                            style = AppTypography.hintStyle().copy(
                                color = ThemeColors.danger
                            )
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The price comes from dishes_price.value, so updating that value redraws this
                    // text.
                    Text(
                        text = PriceFormatter.formatWithSymbol(splitDish.dishes_price.value),
                        style = AppTypography.priceStyle().copy(
                            color = ThemeColors.primary
                        )
                    )

                    // The badge is at least 20dp wide and exactly 20dp high. A one-digit total
                    // gives a 20×20 box, and longer numbers widen it by their text plus 4dp on
                    // each side.
                    if (!splitDish.isSelected.value) {
                        Box(
                            modifier = Modifier
                                .widthIn(min = 20.dp)
                                .height(20.dp)
                                .clip(ThemeShapes.cornerXxs)
                                .background(color = ThemeColors.textHint)
                                .padding(horizontal = 4.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = splitDish.total_quantity.toString(),
                                style = AppTypography.bodyStyle().copy(
                                    color = ThemeColors.primary
                                )
                            )
                        }
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The minus icon always uses the enabled image because pressing it
                            // never does nothing. With quantity 3 it calls subSelectedDish, and
                            // with quantity 1 it calls selectDish instead.
                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickableNoIndication(onClick = {
                                        // At a quantity of one, decreasing deselects the dish instead
                                        if (splitDish.quantity.value > 1) {
                                            subSelectedDish.invoke()
                                        } else {
                                            selectDish.invoke()
                                        }
                                    }),
                                painter = painterResource(id = R.drawable.ic_split_sub_enable),
                                contentDescription = null,
                            )

                            Text(
                                text = splitDish.quantity.value.toString(),
                                style = AppTypography.bodyStyle().copy(
                                    color = ThemeColors.primary
                                )
                            )

                            // The click guard (quantity < total_quantity) and the image test
                            // (quantity >= total_quantity) are exact opposites. With
                            // total_quantity 4 and quantity 4, the disabled image shows and taps
                            // are ignored. With quantity 3, one tap calls addSelectedDish.
                            Image(
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickableNoIndication(onClick = {
                                        if (splitDish.quantity.value < splitDish.total_quantity) {
                                            addSelectedDish.invoke()
                                        }
                                    }),
                                painter = if (splitDish.quantity.value >= splitDish.total_quantity) painterResource(
                                    id = R.drawable.ic_split_add_unable
                                ) else painterResource(
                                    id = R.drawable.ic_split_add_enable
                                ),
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        }

        if (showDivider) {
            // Padding comes after fillMaxWidth and height, so the 1dp line is inset 12dp on each
            // side, matching the row's horizontal padding.
            Divider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 12.dp),
                color = ThemeColors.textHint
            )
        }
    }
}
