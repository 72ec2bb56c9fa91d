/*
 * Serializable cart line pairing a dish with its quantity, price and optional selected SKU,
 * options and needs.
 */
package com.fensaren.phone_common.order.model

import java.io.Serializable

data class ShoppingCarDishes(val id: String, val carDishes: CarDishes, val quantity: Int, val price: Long, val selectedSku: SelectedSku?, val selectedOptions: Map<String, List<SelectedExtra>>?, val selectedNeeds: Map<String, List<SelectedExtra>>?) : Serializable
