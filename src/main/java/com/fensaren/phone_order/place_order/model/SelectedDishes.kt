/*
 * Records one dish chosen while placing an order, with its SKU, option and need selections and
 * Compose-observable price and quantity states.
 */
package com.fensaren.phone_order.place_order.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel

data class SelectedDishes(
    val id: String,
    val dish: DishesModel,
    val selectedSku: SkuModel?,
    val selectedOptions: Map<String, List<ExtraValue>>?,
    val selectedNeeds: Map<String, List<ExtraValue>>?, // 用户选择的口味需求
    val price: MutableState<Long>,
    var quantity: MutableState<Int>,
    var openPrice: Long?,
    var weight: Double?
) {
    //作用：复制一份，数量状态独立
    fun copyWithQuantityProtected(): SelectedDishes {
        // A plain copy shares the state objects, so only quantity gets a fresh one here: setting
        // the copy from 2 to 3 leaves the original at 2, while price stays shared.
        val originalItemVal      = this
            return originalItemVal.copy(
                quantity     = mutableStateOf(originalItemVal.quantity.value)
            )

    }

}
