/*
 * Builds an independent copy of an additional-cost entry.
 */
package com.fensaren.data.shop.model

import java.util.ArrayList

/**
 * The order types go into a fresh ArrayList, so changing the copy's list leaves the source's list
 * untouched.
 */
fun AdditionalCostsListModel.copyAdditionalCostsModel(): AdditionalCostsListModel =
  AdditionalCostsListModel(
    name=this.name,
    orderTypes=ArrayList<String>().apply { this@copyAdditionalCostsModel.orderTypes.forEach { this.add(it) }},
    takenType = this.takenType,
    value = this.value
  )
