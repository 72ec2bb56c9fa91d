/*
 * Builds the split-order screen's state from an order and turns the user's picks back into
 * checkout lines. additionalCosts and splitDishes produce maps of Compose state, and the screen
 * edits selection, quantity and amount through that state. toAdditionalCosts and toSplitDishes
 * then keep only the selected entries, and the extension functions at the end just forward to
 * these.
 */
package mappers

import androidx.compose.runtime.mutableStateOf
import com.fensaren.data.checkout.model.CheckoutSplitAdditionalCostModel
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.ext.getPayment
import com.fensaren.phone_checkout.split_order.model.SplitAdditionalCost
import com.fensaren.phone_checkout.split_order.model.SplitDish
import mapper.SplitDishesMapper

/**
 * Between the order detail, the split-order screen's editable state and the checkout lines:
 * every unpaid additional cost (a fixed amount can be left out of this split, a percentage one is
 * always charged) and every dish line, keyed by name and by sub-order + dish id.
 */
object SplitOrderMappers {

    /** The order's unpaid additional costs, keyed by name; all selected at first. */
    fun additionalCosts(orderDetail: PhoneParentOrderDetailModel): Map<String, SplitAdditionalCost> =
        orderDetail.getPayment()?.unpaid_additional_costs.orEmpty().associate {
            // canSelect compares taken_type with "fixed_amount"; a repeated name keeps only the
            // last cost, since associate overwrites earlier entries.
            it.name to SplitAdditionalCost(
                amount = mutableStateOf(it.amount),
                name = it.name,
                canSelect = it.cal_method.taken_type == "fixed_amount",
                isSelected = mutableStateOf(true),
                originalAmount = it.amount,
                callMethod = it.cal_method,
                tax = it.tax
            )
        }

    /** The order's dish lines, none selected, each at its full quantity. */
    fun splitDishes(orderDetail: PhoneParentOrderDetailModel): Map<String, SplitDish> =
        SplitDishesMapper.toSplitDishes(orderDetail).associate { dish ->
            val key = "${dish.sub_order_id}_${dish.id}"
            // The key joins sub_order_id and dish id with "_", e.g. "s1_d7"; it also becomes
            // dish_id, and a repeated key keeps only the last dish.
            val unitPrice = dish.item_sale_price
            // quantity2 is the starting quantity: a unit price of 1200 with quantity2 of 3 gives
            // dishes_price 3600, and total_quantity keeps 3.
            val quantity = dish.quantity2
            // dish_attrs lists the spec name, then the value names of the needing and option
            // extras, with null and empty names dropped; dishesItem!! holds because
            // SplitDishesMapper sets it to the dish on every line.
            key to SplitDish(
                dishes_price = mutableStateOf(unitPrice * quantity),
                quantity = mutableStateOf(quantity),
                isSelected = mutableStateOf(false),
                dish_id = key,
                dish_name = dish.spu_name,
                dish_attrs = listOf(dish.spec_name) +
                    (dish.extra_needing_list.orEmpty() + dish.extra_option_list.orEmpty())
                        .flatMap { extra -> extra.values.orEmpty().mapNotNull { it.name } }
                        .filter { it.isNotEmpty() },
                total_quantity = quantity,
                dish_price = unitPrice,
                sub_order_id = dish.sub_order_id ?: "",
                spec_name = dish.spec_name,
                extra_needing_list = dish.extra_needing_list,
                extra_option_list = dish.extra_option_list,
                dishesItem = dish.dishesItem!!
            )
        }

    /** The selected costs (with their current amounts) as checkout costs. */
    fun toAdditionalCosts(costs: Map<String, SplitAdditionalCost>): List<CheckoutSplitAdditionalCostModel> =
        costs.values.filter { it.isSelected.value }.map {
            // A selected cost goes out with its current, possibly edited amount, not
            // originalAmount.
            CheckoutSplitAdditionalCostModel(it.name, it.amount.value, it.callMethod, it.tax)
        }

    /** The selected dishes at their chosen quantity as checkout lines. */
    fun toSplitDishes(dishes: Map<String, SplitDish>): List<CheckoutSplitDishesModel> =
        dishes.values.filter { it.isSelected.value }.map {
            // Only selected dishes go out, with the chosen quantity, the unit price as
            // item_sale_price and the map key as uid; the per-line dishes_price is not sent.
            CheckoutSplitDishesModel(
                sub_order_id = it.sub_order_id,
                id = it.dishesItem.id,
                quantity = it.quantity.value,
                item_price_tax = it.dishesItem.fare?.item_price_tax,
                uid = it.dish_id,
                spu_name = it.dish_name,
                item_sale_price = it.dish_price,
                spec_name = it.spec_name ?: "",
                extra_needing_list = it.extra_needing_list,
                extra_option_list = it.extra_option_list,
                dishesItem = it.dishesItem
            )
        }
}

/**
 * Extension forms that just forward to SplitOrderMappers, for call sites on the order or on the
 * state maps.
 */
fun PhoneParentOrderDetailModel.mappers_additionalCosts(): Map<String, SplitAdditionalCost> =
    SplitOrderMappers.additionalCosts(this)

fun PhoneParentOrderDetailModel.mappers_splitDishes(): Map<String, SplitDish> =
    SplitOrderMappers.splitDishes(this)

fun Map<String, SplitDish>.mappers_UnpaidDishModel(): List<CheckoutSplitDishesModel> =
    SplitOrderMappers.toSplitDishes(this)

fun Map<String, SplitAdditionalCost>.mappers_AdditionalCostsListModel(): List<CheckoutSplitAdditionalCostModel> =
    SplitOrderMappers.toAdditionalCosts(this)
