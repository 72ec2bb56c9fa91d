/*
 * An empty (DishesOperate) -> Unit callback used as a default, so every operation is dropped.
 */
package app.order.view

import com.fensaren.phone_order.place_order.view_model.DishesOperate

/**
* 空监听器
* */
internal object DishesOperateListener: (DishesOperate) -> Unit {
    override fun invoke(it: DishesOperate) {
    }
}
