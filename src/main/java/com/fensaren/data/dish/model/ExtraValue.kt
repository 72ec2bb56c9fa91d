/*
 * Holds one selectable extra value with its prices, ordering and parent id, plus a Compose count
 * state that starts at 1 so UI reading it recomposes when it changes.
 */
package com.fensaren.data.dish.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class ExtraValue (
    var currency: String = "",
    var id: String = "",
    var name: String = "",
    var sale_price: Long = 0,
    var sale_price_list: MutableList<Long>? = null,
    var stock_status: String = "",
    var imgs: MutableList<String>? = null,
    var groupOrder: Int? = null,
    var valueOrder: Int? = null,
    var parentId: String = "",
    var count: MutableState<Int> = mutableStateOf(1),
){
    // Copies the value with its own count state, so the copy's count changes independently
    fun copy(): ExtraValue {
        // The copy gets a fresh count state seeded with the current value, but sale_price_list and
        // imgs still refer to the same lists as the original.
        return ExtraValue(
            currency = currency,
            id = id,
            name = name,
            sale_price = sale_price,
            sale_price_list = sale_price_list,
            stock_status = stock_status,
            imgs = imgs,
            parentId = parentId,
            groupOrder = groupOrder,
            valueOrder = valueOrder,
            count = mutableStateOf(count.value)
        )
    }
}
