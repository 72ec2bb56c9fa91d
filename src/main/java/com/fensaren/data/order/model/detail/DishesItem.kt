package com.fensaren.data.order.model.detail

/** A dish line of a (table) sub-order is the order detail's dish item. */
typealias DishesItem = DishItem

/** The merchant of a table order detail. */
typealias Merchant = com.fensaren.data.delivery.go_food.model.Merchant
