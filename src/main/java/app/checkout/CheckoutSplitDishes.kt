package app.checkout

import com.fensaren.data.checkout.model.CheckoutSplitDishesModel

/**
 * Sums the special_discount contribution across every split dish: the
 * tax-inclusive total or the plain amount, multiplied by the dish quantity.
 */
fun List<CheckoutSplitDishesModel>.sumSpecialDiscount(isDishesInclusiveTax: Boolean): Long {
    var total = 0L
    for (dish in this) {
        dish.special_discount?.let {
            // A dish without a special discount adds nothing to the total.
            total += (if (isDishesInclusiveTax) it.totalAmount else it.amount) * dish.quantity2
        }
    }
    return total
}

/**
 * Merges dishes that share sub-order, name, spec, extras and special
 * discount. A merged line carries the number of merged dishes in `quantity`.
 */
fun List<CheckoutSplitDishesModel>.mergeDuplicateDishes(): List<CheckoutSplitDishesModel> {
    return this.groupBy {
        // The key is built by joining the string forms of these fields, so differing field values
        // whose joined text matches land in one group.
        it.sub_order_id + it.spu_name + it.spec_name +
            it.extra_needing_list + it.extra_option_list + it.special_discount
    }.map { (_, dishes) ->
        if (dishes.size > 1) {
            // The merged line's quantity counts the grouped dishes; their own quantities are not
            // added together.
            dishes.first().copy().also { it.quantity = dishes.size }
        } else {
            dishes.first().copy()
        }
    }
}

/**
 * Builds a dish holding only the sub-order id, id and quantity, with the
 * special discount amounts multiplied by the quantity.
 */
fun CheckoutSplitDishesModel.scaleSpecialDiscount(): CheckoutSplitDishesModel {
    val discount = special_discount?.let {
        // All three discount amounts are scaled together so they stay consistent with one another
        // after multiplying by the quantity.
        it.copy(
            amount = it.amount * quantity2,
            taxDiscountAmount = it.taxDiscountAmount * quantity2,
            totalAmount = it.totalAmount * quantity2
        )
    }
    // Every field except sub-order id, id, quantity and special discount keeps its constructor
    // default.
    return CheckoutSplitDishesModel(
        sub_order_id = sub_order_id,
        id = id,
        quantity = quantity,
        special_discount = discount
    )
}

/** Applies [scaleSpecialDiscount] to every dish. */
fun List<CheckoutSplitDishesModel>.copySplitDishes(): List<CheckoutSplitDishesModel> {
    return map { it.scaleSpecialDiscount() }
}
