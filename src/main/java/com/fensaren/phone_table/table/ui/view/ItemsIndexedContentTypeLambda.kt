package com.fensaren.phone_table.table.ui.view

import com.fensaren.phone_table.table.model.FilterBarItemModel

/**
 ** Content type provider for the drop down list items: no content type is set
 */
class ItemsIndexedContentTypeLambda(val items: List<FilterBarItemModel>): (Int) -> Any? {
    /**
     * Every item shares the null content type; the lookup below throws for an index outside items.
     */
    override fun invoke(index: Int): Any? {
        // the item lookup still checks the index
        items[index]
        return null
    }
}
