/*
 * Holds an open status and today's operational hours; success() reports the success flag, and
 * getResultData() always returns null.
 */
package com.fensaren.data.delivery.go_food.model

import com.fensaren.data.delivery.common.net.model.IDeliveryBaseModel

data class OpenStatusModel(
    var success: Boolean = true,
    var errors: List<GoFoodErrorModel>? = null,
    var open_status: OpenStatus? = OpenStatus(),
    var operational_hours: OperationalHours? = OperationalHours()
) : IDeliveryBaseModel<Any> {

    override fun success(): Boolean {
        return success
    }

    override fun getResultData(): Any? {
        return null
    }
}
