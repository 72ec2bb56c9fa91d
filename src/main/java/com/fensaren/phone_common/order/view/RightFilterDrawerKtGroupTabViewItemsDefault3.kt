/*
 * Turns a span function that takes an item into one that takes an index, calling it on
 * items[index] with the grid scope as receiver.
 */
package com.fensaren.phone_common.order.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

public class RightFilterDrawerKtGroupTabViewItemsDefault3(
    public val span: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    public val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    public override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
