/*
 * Renders a selectable dish row for a special-discount list: a parent row built from a
 * CheckoutSplitDishesModel, optionally followed by its sub items, plus small bordered attribute
 * chips. SpecialDiscountListItemParentView holds the file's only state, the expand flag, and works
 * out selection from the caller's selectIds. It passes both to the stateless
 * SpecialDiscountListItemView and routes that view's click, delete and toggle callbacks back to
 * the caller's lambdas. Selection is never changed here: the caller updates selectIds and the rows
 * recompose.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package specialdiscount.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import app.ui.ext.isNonDefault
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.order.model.detail.Value
import com.fensaren.phone_checkout.R
import app.ui.TagFlowRow

/**
 * Draws one attribute chip with the text and, when price is non-null, a formatted price 8dp after
 * it. A null price leaves out the second Text entirely rather than showing zero.
 */
@Composable
fun DishAttrView(
    text: String,
    price: Long? = null,
) {
    Row(
        modifier = Modifier
            .clip(ThemeShapes.cornerXxs)
            .border(0.5.dp, ThemeColors.textPrimary, ThemeShapes.cornerXxs)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text, style = AppTypography.small().copy(color = ThemeColors.background))
        price?.let {
            Text(
                PriceFormatter.formatWithSymbol(it),
                style = AppTypography.small().copy(color = ThemeColors.primary)
            )
        }
    }
}

/**
 * Draws one parent dish and, while expanded, one indented row per sub item, all through
 * SpecialDiscountListItemView.
 */
@Composable
fun SpecialDiscountListItemParentView(
    item: CheckoutSplitDishesModel,
    selectIds: List<String>,
    showTotal: Boolean,
    onParentClick: (List<CheckoutSplitDishesModel>) -> Unit,
    onSubItemClick: (CheckoutSplitDishesModel) -> Unit,
    onItemClick: ((CheckoutSplitDishesModel) -> Unit)? = null,
) {
    // Expansion starts collapsed and lives only in this composition, so it resets if the
    // composable leaves it. Only the arrow in the row below changes it, through onToggleExpand.
    var isExpand by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With sub items, the parent counts as selected only when every sub item's uid is in
        // selectIds, so one deselected unit clears the parent's check. An empty sub_items list
        // gives true, because all() on an empty list is true. Without sub items, the parent's own
        // uid decides.
        val isSelected = item.sub_items?.all {
            selectIds.contains(it.uid)
        } ?: selectIds.contains(item.uid)

        // The parent price is unit price times quantity, with a missing quantity treated as 1. For
        // example, item_sale_price 1200 and quantity 3 give 3600. showTotal picks the discount's
        // totalAmount over its amount.
        SpecialDiscountListItemView(
            isSubItem = false,
            isSelected = isSelected,
            isExpanded = isExpand,
            name = item.spu_name,
            price = item.item_sale_price * (item.quantity ?: 1),
            quantity = item.quantity,
            specName = item.spec_name,
            optionList = item.extra_option_list?.flatMap { it.values.orEmpty() },
            needingList = item.extra_needing_list?.flatMap { it.values.orEmpty() },
            discountName = item.special_discount?.name,
            discountAmount = if (showTotal) item.special_discount?.totalAmount else item.special_discount?.amount,
            onDelete = {
                onItemClick?.invoke(item)
            },
            onToggleExpand = {
                isExpand = it
            },
        ) {
            // Tapping the parent reports the whole group: all sub items, or a one-element list
            // holding the item itself when there are none. This lets the caller select or deselect
            // them together.
            onParentClick.invoke(item.sub_items ?: listOf(item))
        }

        item.sub_items?.also {
            // Sub items are drawn only while expanded. Each is shown as a single unit at its own
            // sale price, gets no discount, delete or toggle arguments, and takes the parent's
            // spec_name.
            if (isExpand) {
                it.forEach { subItem ->
                    SpecialDiscountListItemView(
                        isSubItem = true,
                        isSelected = selectIds.contains(subItem.uid),
                        isExpanded = false,
                        name = subItem.spu_name,
                        price = subItem.item_sale_price,
                        quantity = 1,
                        specName = item.spec_name,
                        optionList = subItem.extra_option_list?.flatMap { it.values.orEmpty() },
                        needingList = subItem.extra_needing_list?.flatMap { it.values.orEmpty() },
                    ) {
                        // A sub item click reports only that sub item, so the caller can toggle
                        // units one by one.
                        onSubItemClick.invoke(subItem)
                    }
                }
            }
        }
    }
}

/**
 * Everything this row shows, including selection and expansion, comes from parameters, and each
 * interaction goes out through a callback.
 */
@Composable
fun SpecialDiscountListItemView(
    isSubItem: Boolean,
    isSelected: Boolean,
    isExpanded: Boolean,
    name: String,
    price: Long,
    quantity: Int? = null,
    specName: String?,
    optionList: List<Value>?,
    needingList: List<Value>?,
    discountName: String? = null,
    discountAmount: Long? = null,
    onDelete: (() -> Unit)? = null,
    onToggleExpand: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The whole column is the target for onClick. Sub items are indented 48dp at the start against
    // 16dp for parents, which shows the nesting.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoIndication { onClick() }
            .padding(
                if (isSubItem) {
                    PaddingValues(start = 48.dp, end = 16.dp)
                } else PaddingValues(horizontal = 16.dp)
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The 24dp selection icon plus the 8dp row spacing make 32dp. That is why the chip and
            // price rows below start at 32dp and line up under the name.
            val res = if (isSelected)
                R.drawable.ic_special_discount_selected
            else
                R.drawable.ic_special_discount_unselected
            Image(
                painter = painterResource(res), contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Text(
                text = name,
                style = AppTypography.regular().copy(color = ThemeColors.primary)
            )
        }

        TagFlowRow(
            Modifier
                .fillMaxWidth()
                .padding(start = 32.dp),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            // The double negation reduces to isNonDefault(), so the spec chip appears only when
            // specName is non-blank and that check returns true.
            if (!specName.isNullOrBlank() && !specName.isNonDefault().not()) {
                DishAttrView(
                    text = specName
                )
            }
            // A missing option name still produces a chip, with empty text, so each value gets one
            // chip.
            optionList?.forEach {
                DishAttrView(
                    text = it.name ?: ""
                )
            }
            // Needing chips always receive a non-null price, with a missing sale_price becoming 0,
            // so their price text is always drawn.
            needingList?.forEach {
                DishAttrView(
                    text = it.name ?: "",
                    price = it.sale_price ?: 0L,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the price take the free width and pushes the quantity badge and
            // arrow to the end of the row.
            Text(
                text = PriceFormatter.formatWithSymbol(price),
                modifier = Modifier.weight(1f),
                style = AppTypography.regular().copy(color = ThemeColors.primary)
            )
            // for parent item
            if (!isSubItem) {
                // The quantity badge is shown only for parents with a non-null quantity. Its
                // minimum size of 20dp keeps single digits in a square.
                quantity?.also {
                    Box(
                        modifier = Modifier
                            .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                            .clip(ThemeShapes.cornerXxs)
                            .background(ThemeColors.textHint)
                            .padding(horizontal = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = quantity.toString(),
                            style = AppTypography.regular().copy(color = ThemeColors.primary)
                        )
                    }

                    // The expand arrow appears only for quantity above 1, so 3 shows it and 1 does
                    // not. A tap sends the inverse of the current state, so the parent flips
                    // isExpand and recomposes with the sub items shown or hidden.
                    if (it > 1) {
                        val res = if (isExpanded)
                            R.drawable.ic_special_discount_up
                        else
                            R.drawable.ic_special_discount_down
                        Image(
                            painter = painterResource(res), contentDescription = null,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(16.dp)
                                .clickableNoIndication {
                                    onToggleExpand?.invoke(!isExpanded)
                                },
                        )
                    }
                }
            }
        }

        // already discount
        discountName?.also {
            // The discount row exists only when a discount name is present. Its amount falls back
            // to 0 when discountAmount is null and is shown with a leading minus.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clip(ThemeShapes.cornerXs)
                    .background(ThemeColors.textHint)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.pay_discount_name, it),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bold().copy(color = ThemeColors.primary)
                )
                Text(
                    text = "-" + PriceFormatter.formatWithSymbol(discountAmount ?: 0L),
                    style = AppTypography.bold().copy(color = ThemeColors.onPrimary)
                )


                Image(
                    painter = painterResource(R.drawable.ic_special_discount_delete), contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp)
                        .clickableNoIndication {
                        // Delete only reports the tap. Without an onDelete, as for sub items, the
                        // icon does nothing.
                        onDelete?.invoke()
                    },
                )
            }
        }
    }
}
