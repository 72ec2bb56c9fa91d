/*
 * Pairs an item id with a uuid, calling GoFoodUserManager.getUUID() for each instance built
 * without one.
 */
package com.fensaren.data.delivery.go_food.model

import app.delivery.gofood.GoFoodUserManager

data class OutOfStockItem(
    var id: String = "",
    var uuid: String = GoFoodUserManager.getUUID(),
)
