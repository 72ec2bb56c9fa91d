/*
 * Mutable merchant record whose ten string fields all default to empty strings rather than null.
 */
package com.fensaren.data.delivery.go_food.model

data class Merchant(
    var country_code: String = "",
    var email: String = "",
    var id: String = "",
    var kyc_status: String = "",
    var outlet_address: String = "",
    var outlet_coordinates: String = "",
    var outlet_name: String = "",
    var phone: String = "",
    var service_area: String = "",
    var timezone: String = ""
)
