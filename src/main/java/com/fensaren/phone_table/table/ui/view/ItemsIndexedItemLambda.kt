package com.fensaren.phone_table.table.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fensaren.phone_table.table.model.FilterBarItemModel
import filterbar.FilterBarDropdownItemView
import app.theme.ThemeColors

/**
 ** Item content of the drop down list: a divider and the selectable item
 */
class ItemsIndexedItemLambda(
    val items: List<FilterBarItemModel>,
    val selectedIndex: Int,
    val onSelected: (Int) -> Unit
) {
    /**
     * Called per visible row; the lambda captures index so a click reports the row's position, not
     * its item.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {

        // current info
        val currentItem = items[index]

        // the divider line drawn before each item, except the first one
        if(index != 0){
            // Divider only before rows after the first, so n items draw n - 1 dividers, e.g. 3
            // items give 2.
            androidx.compose.material.Divider(
                color = ThemeColors.textHint,
                thickness = 1.dp
            )
        }

        // item info
        FilterBarDropdownItemView.DropdownItem(
            name = currentItem.name,
            isSelected = index == selectedIndex,
            onClick = {
                onSelected.invoke(index)
            }
        )
    }
}
