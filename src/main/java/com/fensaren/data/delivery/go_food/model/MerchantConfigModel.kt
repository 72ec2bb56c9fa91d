/*
 * Holds a merchant's configuration flags, outlet details and any returned errors. It plugs into
 * the shared IDeliveryBaseModel contract, so generic delivery code can check the outcome without
 * knowing these fields.
 */
package com.fensaren.data.delivery.go_food.model

import com.fensaren.data.delivery.common.net.model.IDeliveryBaseModel

data class MerchantConfigModel(
    var success: Boolean = true,
    var errors: List<GoFoodErrorModel>? = null,

    var acceptance_mode: AcceptanceMode? = AcceptanceMode(),
    var catalog_management_enabled: Boolean? = false,
    var catalog_management_v2_enabled: Boolean? = false,
    var force_close: Boolean? = false,
    var gofood_active: Boolean? = false,
    var has_multiple_outlets: Boolean? = false,
    var menu_group_id: String? = "",
    var order_accept_on_timeout: Boolean? = false,
    var order_acceptance_enabled: Boolean? = false,
    var order_auto_accept: Boolean? = false,
    var outlet_type: String? = "",
    var restaurant_generic_images: List<String>? = emptyList(),
    var ticket_management_enabled: Boolean? = false,
    var uuid: String? = "",
    var variant_stock_management_enabled: Boolean? = false
) : IDeliveryBaseModel<Any> {
    override fun success(): Boolean {
        // Succeeds only when the success flag is true and uuid is non-null and non-empty. A
        // default instance therefore fails.
        return this.success && this.uuid?.isNotEmpty() == true
    }

    /**
     * Carries no separate payload; callers read the configuration fields directly.
     */
    override fun getResultData(): Any? {
        return null
    }
}
