/*
 * Holds delivery contact details whose text fields default to empty strings, while location
 * defaults to null.
 */
package com.fensaren.data.delivery.common.model

data class DeliveryAddressV2(
        var name: String? = "",
        var telephone: String? = "",
        var label: String? = "",
        var unit_no: String? = "",
        var notes: String? = "",
        var location: DeliveryAddressV2Location? = null
)
