/*
 * Flattens an order's sub-orders into checkout dish lines, one per dish, copying ids, quantity,
 * names, prices and extras, and keeping the dish itself.
 */
package mapper

import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel

/**
 * The dishes of an order as checkout lines: one line per dish of each sub-order, keyed by the
 * sub-order id and dish id, with the dish's quantity, names, price and extras.
 */
object SplitDishesMapper {

    fun toSplitDishes(orderDetail: PhoneParentOrderDetailModel): List<CheckoutSplitDishesModel> =
        orderDetail.sub_order_list.orEmpty().flatMap { subOrder ->
            subOrder.dishes_item_info?.items.orEmpty().map { dish ->
                CheckoutSplitDishesModel(
                    sub_order_id = subOrder.id,
                    id = dish.id,
                    quantity = dish.quantity,
                    item_price_tax = dish.fare?.item_price_tax,
                    spu_name = dish.spu_name ?: "",
                    item_sale_price = dish.fare?.item_sale_price ?: 0L,
                    spec_name = dish.spec?.name ?: "",
                    extra_needing_list = dish.extra_needing_list,
                    extra_option_list = dish.extra_option_list,
                    dishesItem = dish
                )
            }
        }
}
