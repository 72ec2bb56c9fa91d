package com.fensaren.data.order.exception

import com.fensaren.data.order.model.confirm.FailedDishesItems

/**
 * Code 12015: some dishes are no longer on sale; [failedDishesItems] names them.
 */
class OrderDishesInvalidException(val failedDishesItems: List<FailedDishesItems>) : RuntimeException()
