/*
 * Renders a scrollable checklist of the dishes in the view model's selected category, topped by an
 * "all" row that toggles every listed dish at once and shows how many are selected out of the
 * total. DishListView gets KitchenReceiptSelectProductViewModel through viewModel(), reads
 * selectedCategoryDishes and selectedDishIds from it, and sends taps back through its select and
 * deselect methods. DishListItemView holds no state and only reports the toggled value upward.
 * When selectedCategoryDishes is null, the list shows nothing.
 */
package com.fensaren.phone_printer.printer_receipt.kitchen_receipt.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel
import kitchen.receipt.ui.QuantityCountText

/**
 * A tap anywhere on the row calls onCheckedChange with the opposite of selected, so the caller
 * owns the state, and the icon changes only once the caller passes a new selected value.
 */
@Composable
private fun DishListItemView(
    name: String,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .height(60.dp)
            .clickableNoIndication { onCheckedChange(!selected) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The icon is picked from selected alone, and contentDescription is null, so it has no
        // accessibility label.
        Image(
            painter = painterResource(if (selected) R.drawable.ic_printer_selected else R.drawable.ic_printer_unselected),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
        )

        // Long names wrap to at most two lines and then end in an ellipsis, keeping them inside
        // the fixed 60dp row height.
        Text(
            text = name,
            style = AppTypography.bodyStyle().copy(color = ThemeColors.primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
internal fun DishListView(
    contentPadding: PaddingValues
){
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so selections
    // made here are held in that shared instance rather than in this composable.
    val viewModel: KitchenReceiptSelectProductViewModel = viewModel()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentPadding = contentPadding
    ) {
        // A null dish list skips both the "all" row and the dish rows, leaving an empty column.
        viewModel.selectedCategoryDishes?.let { list ->
            item {
                //全选列表项
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .height(60.dp)
                        .clickableNoIndication {
                            // If every dish in the list is already selected, the tap clears them
                            // all; otherwise it selects them all, so with 2 of 5 selected one tap
                            // selects all 5.
                            if (viewModel.areAllDishesSelected(list)) {
                                viewModel.deselectDishes(list)
                            } else {
                                viewModel.selectDishes(list)
                            }
                        }
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // This uses the same all-selected check as the click handler, so the icon
                    // shows as selected only when every listed dish is chosen, not when some are.
                    Image(
                        painter = painterResource(
                            if (viewModel.areAllDishesSelected(
                                    list
                                )
                            ) R.drawable.ic_printer_selected else R.drawable.ic_printer_unselected
                        ),
                        modifier = Modifier.size(24.dp),
                        contentDescription = null,
                    )

                    // With two of five dishes chosen, quantity is 2 and total is 5; the trailing
                    // space keeps the title apart from the counts.
                    QuantityCountText(
                        title = stringResource(R.string.common_all) + " ",
                        titleStyle = SpanStyle(
                            color = ThemeColors.primary,
                            fontSize = AppTypography.labelStyle().fontSize
                        ),
                        quantity = viewModel.countSelectedDishes(list),
                        currentQuantityStyle = SpanStyle(
                            color = ThemeColors.primary,
                            fontSize = AppTypography.captionStyle().fontSize
                        ),
                        total = list.size,
                        contentStyle = SpanStyle(
                            color = ThemeColors.primaryVariant,
                            fontSize = AppTypography.captionStyle().fontSize
                        )
                    )
                }

                // The 16dp indent matches the rows' horizontal padding, so the line starts under
                // the icon.
                Divider(color = ThemeColors.divider, startIndent = 16.dp)
            }
            // Each row's state is looked up by dish id in selectedDishIds, and the callback maps
            // checked true to selectDish and false to deselectDish.
            items(list) { dish ->
                DishListItemView(
                    name = dish.name,
                    selected = viewModel.selectedDishIds.contains(dish.id),
                    onCheckedChange = { checked ->
                        if (checked) viewModel.selectDish(dish.id) else viewModel.deselectDish(dish.id)
                    }
                )
                // A divider follows every dish, the last one included.
                Divider(color = ThemeColors.divider, startIndent = 16.dp)
            }
        }
    }
}
