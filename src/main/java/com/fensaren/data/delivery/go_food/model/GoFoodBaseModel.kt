package com.fensaren.data.delivery.go_food.model

import com.fensaren.data.delivery.common.net.model.IDeliveryBaseModel

/**
 * GoFoodBaseModel
 *
 *
 * Generic wrapper for GoFood API responses: payload, success flag and errors.
 */
open class GoFoodBaseModel<T>(var data: T? = null,
                              var success: Boolean = false,
                              var errors: List<GoFoodErrorModel?>? = null
) : IDeliveryBaseModel<T> {
    /**
     * Returns the payload as is; null when the response carried no data.
     */
    override fun getResultData(): T? {
        return data
    }
    /**
     * Reports the flag from the response, false unless it was set.
     */
    override fun success(): Boolean {
        return success
    }
}
