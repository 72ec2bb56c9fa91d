package com.fensaren.data.order.exception

import com.fensaren.data.order.model.confirm.FailedDishesItems

/**
 * Code 30017: some dishes are out of stock; [failedDishesItems] names them.
 */
class OrderDishesOutOfStockException(val failedDishesItems: List<FailedDishesItems>) : RuntimeException()
