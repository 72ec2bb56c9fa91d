package com.fensaren.data.order.model.detail

/** An order address's position is the delivery address position. */
typealias Coordinate = com.fensaren.data.delivery.common.model.Coordinate
