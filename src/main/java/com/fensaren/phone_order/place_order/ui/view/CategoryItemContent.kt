/*
 * Draws one entry of a category side list inside a lazy list, where the entry whose id equals
 * currentFirstVisibleCategoryId is drawn as selected, with a white background and a coloured
 * strip. The selected entry writes its index into the shared MutableState, and its neighbours read
 * that value to round the corner that touches it. Tapping any entry sends its category id to
 * selectCategory through CategoryClickAction.
 */
package com.fensaren.phone_order.place_order.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import app.ui.ext.rememberImagePainter
import com.fensaren.data.dish.model.DishesCategory

internal class CategoryItemContent(
    private val items: List<DishesCategory>,
    private val currentFirstVisibleCategoryId: String,
    private val currentSelectedIndex: MutableState<Int>,
    private val selectCategory: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index comes from the lazy list and must lie within items, otherwise the lookup throws.
        val category = items[index]
        val selected = currentFirstVisibleCategoryId == category.id
        // Every item reads currentSelectedIndex as it stands when it composes, so neighbours
        // follow the last index a selected item stored.
        if (selected) {
            currentSelectedIndex.value = index
        }
        // With the selected index at 3, item 4 gets nextSelected and rounds its top end, and item
        // 2 gets previousSelected and rounds its bottom end; the selected item matches neither.
        val nextSelected = currentSelectedIndex.value + 1 == index
        val previousSelected = currentSelectedIndex.value - 1 == index
        // Round the corners that border the selected category.
        val shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = if (nextSelected) 20.dp else 0.dp,
            bottomEnd = if (previousSelected) 20.dp else 0.dp,
            bottomStart = 0.dp,
        )
        val baseModifier = Modifier
            .fillMaxWidth()
            .height(168.dp)
        // An unselected item is painted white first, then clipped and filled with textHint in the
        // rounded shape, so white shows through its rounded corners next to the white selected
        // item, which stays a plain rectangle.
        val modifier = baseModifier
            .then(
                if (!selected) {
                    Modifier
                        .background(Color.White)
                        .clip(shape)
                } else {
                    Modifier
                },
            )
            .background(
                color = if (selected) Color.White else ThemeColors.textHint,
                shape = if (selected) RectangleShape else shape,
            )
            .clickableNoIndication(onClick = CategoryClickAction(selectCategory, category))

        Box(modifier = modifier) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val imageUrl = category.img
                // The image and its spacer appear only for a non-blank image URL, so a category
                // without one shows just its centred name.
                if (!imageUrl.isNullOrBlank()) {
                    Image(
                        painter = rememberImagePainter(imageUrl),
                        contentDescription = null,
                        modifier = Modifier.size(70.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
                Text(
                    text = category.name,
                    style = AppTypography.itemTitle().copy(
                        color = ThemeColors.primaryVariant,
                    ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // Box places this 10dp strip at its default top-start position, marking the selected
            // item along its start edge at full height.
            if (selected) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(10.dp)
                        .background(ThemeColors.selectedColor),
                )
            }
        }
    }
}
