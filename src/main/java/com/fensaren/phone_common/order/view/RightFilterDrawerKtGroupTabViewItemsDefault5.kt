/*
 * Grid item body that draws a TabViewEntry for the FilterModel at the given index and passes its
 * selection to onSelected.
 */
package com.fensaren.phone_common.order.view

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

import com.fensaren.phone_common.order.model.FilterModel

import app.order.ui.FilterValueCallback
import filterdrawer.TabViewEntry

public class RightFilterDrawerKtGroupTabViewItemsDefault5(
    public val items: List<Any?>,
    public val onSelected: (FilterModel) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    public override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 0xe are zero, the scope's change state is unknown, so the composer is asked;
        // it gives 4 if the scope changed, else 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index has changed
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws ClassCastException if the item is not a FilterModel.
            val filterModel = items[index] as FilterModel
            TabViewEntry(filterModel, FilterValueCallback(onSelected, filterModel), composer, 8)
        }
    }
}
