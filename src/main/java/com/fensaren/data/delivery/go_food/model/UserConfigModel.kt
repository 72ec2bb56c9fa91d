package com.fensaren.data.delivery.go_food.model

import com.fensaren.data.delivery.common.net.model.IDeliveryBaseModel

/**
 * Merchant and user default to fresh empty instances, so a default model reports failure through
 * success().
 */
data class UserConfigModel(
    var merchant: Merchant? = Merchant(),
    var status: String? = "",
    var user: User? = User(),
) : IDeliveryBaseModel<Any> {
    /**
     * This model carries no result payload, so callers always receive null here.
     */
    override fun getResultData(): Any? = null

    // Successful only when a merchant with a non-empty id is present
    override fun success(): Boolean = !merchant?.id.isNullOrEmpty()
}
