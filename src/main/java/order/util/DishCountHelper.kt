/*
 * One pure function that walks an order's sub-orders and adds up their dish lines.
 */
package order.util

import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel

/**
 * Counts the dishes of an order: the quantities of every dish line of every sub-order (a line
 * without a quantity counts 0).
 */
object DishCountHelper {
    /**
     * Null sub-order or item lists count as empty, so such an order gives 0; quantities 2, null
     * and 3 give 5.
     */
    fun countDishes(order: PhoneParentOrderDetailModel): Int =
        order.sub_order_list.orEmpty().sumOf { sub -> sub.dishes_item_info?.items.orEmpty().sumOf { it.quantity ?: 0 } }
}
