/*
 * Holds the action name and timestamp returned for a prepared request.
 */
package com.fensaren.data.delivery.go_food.model

import com.fensaren.data.delivery.common.net.model.IDeliveryBaseModel

/**
 * Model for prepared request
 */
data class PreparedModel(
    var action_name: String? = null,
    var timestamp: Long? = 0
) : IDeliveryBaseModel<Any> {

    override fun success(): Boolean {
        // Both null and "" give false, so success needs a non-empty action_name.
        return (action_name?.isNotEmpty() == true)
    }

    override fun getResultData(): Any? {
        return null
    }
}
