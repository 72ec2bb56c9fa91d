/*
 * Models an open/close response carrying a force_close flag and errors, with success() returning
 * the success field unchanged.
 */
package com.fensaren.data.delivery.go_food.model

import com.fensaren.data.delivery.common.net.model.IDeliveryBaseModel

data class OpenCloseModel(
    var success: Boolean = true,
    var errors: List<GoFoodErrorModel>? = null,
    var force_close: Boolean? = false
) : IDeliveryBaseModel<Any> {
    override fun success(): Boolean = this.success

    override fun getResultData(): Any? = null
}
