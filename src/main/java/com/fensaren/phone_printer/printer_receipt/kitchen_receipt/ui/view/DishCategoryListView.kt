/*
 * Draws a 110dp-wide column of dish categories taken from the shared
 * KitchenReceiptSelectProductViewModel, one tappable row per category, and sends taps back through
 * selectCategory. Each row compares its category_id with selectedCategoryId to choose between a
 * white background with highlight text and an accent bar drawn by DishCategoryIndicator, or the
 * plain hint-coloured look.
 */
package com.fensaren.phone_printer.printer_receipt.kitchen_receipt.ui.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel

@Composable
fun DishCategoryListView(contentPadding: PaddingValues) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other screens
    // in that owner see the same selection.
    val viewModel = viewModel<KitchenReceiptSelectProductViewModel>()
    // Rows follow the iteration order of categoryDishesMap's values.
    val categories = viewModel.categoryDishesMap.values.toList()
    LazyColumn(
        modifier = Modifier
            .width(110.dp)
            .fillMaxHeight()
            .background(color = ThemeColors.textHint),
        contentPadding = contentPadding
    ) {
        items(categories.size){ index -> 
            val item = categories[index]
            DishCategoryListItemView(
                text = item.name,
                selected = viewModel.selectedCategoryId.value == item.category_id
            ) {
                // Only reports the tap; the highlight moves when selectedCategoryId changes and
                // this list recomposes.
                viewModel.selectCategory(item.category_id)
            }
        }
    }
}

@Composable
private fun DishCategoryListItemView(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val backColor = if (selected) Color.White else ThemeColors.textHint
    val style = if (selected) {
        AppTypography.highlightStyle().copy(color = ThemeColors.selectedColor)
    } else {
        AppTypography.normalStyle().copy(color = ThemeColors.background)
    }
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
            .clickableNoIndication(onClick = onClick)
            .padding(end = 1.dp).background(backColor)
    ) {
        // Drawn before the Text so the label sits on top; the 4dp bar ends well before the text's
        // 16dp start inset.
        if (selected) {
            DishCategoryIndicator()
        }
        Text(
            text = text,
            modifier = Modifier.padding(
                start = 16.dp, end = 4.dp
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
            style = style
        )
    }
}

@Composable
private fun BoxScope.DishCategoryIndicator() {
    Canvas(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .width(4.dp)
            .height(34.dp)
    ) {
        // 绘制右侧两角为圆弧的竖条
        val w = size.width
        val h = size.height
        val path = Path()
        path.reset()
        path.moveTo(0f, 0f)
        // The oval spans -w..w by 0..2w, a circle of radius w centred at (0, w); sweeping 90
        // degrees clockwise from 270 runs from the top (0, 0) to (w, w), rounding the top-right
        // corner.
        path.arcTo(
            Rect(
                -w, 0f,
                w, 2 * w
            ),
            270f,
            90f,
            false
        )
        // Straight right edge down to where the bottom corner starts.
        path.lineTo(
            w, h - w
        )
        // Circle centred at (0, h - w); sweeping from 0 to 90 degrees goes from (w, h - w) to (0,
        // h), rounding the bottom-right corner.
        path.arcTo(
            Rect(
                -w, h - 2 * w,
                w, h
            ),
            0f,
            90f,
            false
        )
        // The left edge stays straight, so only the right-hand corners are rounded.
        path.lineTo(0f, 0f)
        path.close()
        this.drawPath(path, ThemeColors.selectedColor)
    }
}
