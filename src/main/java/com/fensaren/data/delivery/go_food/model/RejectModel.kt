/*
 * Holds a reject outcome as a success flag and an Int code, which default to failure and 0.
 */
package com.fensaren.data.delivery.go_food.model

import com.fensaren.data.delivery.common.net.model.IDeliveryBaseModel

data class RejectModel(
	var success: Boolean = false,

	var code: Int = 0
) : IDeliveryBaseModel<Any> {
    override fun success(): Boolean {
        return success
    }

    override fun getResultData(): Any? {
        return null
    }
}
