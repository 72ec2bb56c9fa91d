package com.fensaren.phone_table.table.ui.view

import com.fensaren.phone_table.table.model.FilterBarItemModel

/**
 ** Key provider for the drop down list items: maps an index to the key of its item
 */
class ItemsIndexedKeyLambda(val key: (Int, FilterBarItemModel) -> Any, val items: List<FilterBarItemModel>): (Int) -> Any {
    /**
     * Throws for an index outside items, so items must match the list the keys are built for.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
