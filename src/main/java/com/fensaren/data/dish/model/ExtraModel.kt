/*
 * Describes one group of extras: its choose limit, stock status, pricing and selection flags, and
 * its selectable values.
 */
package com.fensaren.data.dish.model

data class ExtraModel (
    var choose_limit: ChooseLimit = ChooseLimit(),
    var id: String = "",
    var name: String = "",
    var stock_status: String = "",
    var enable_multi_price:Boolean? = false,
    var values: MutableList<ExtraValue>? = null,
    var enable_single_item_multi_selection:Boolean? = false
)
