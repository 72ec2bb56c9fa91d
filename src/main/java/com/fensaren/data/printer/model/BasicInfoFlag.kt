/*
 * Holds one string flag value per include_ field, all defaulting to empty strings.
 */
package com.fensaren.data.printer.model

/**
 * The inherited BaseFlag helpers read these values: getState gives null for an empty string, and
 * isShow gives false for it.
 */
data class BasicInfoFlag(
    var include_meal_number: String = "",
    var include_note: String = "",
    var include_order_platform: String = "",
    var include_order_type: String = "",
    var include_schedule: String = "",
    var include_table: String = "",
    var include_tableware_requirement: String = "",
    var include_address: String = "",
    var include_contactless: String = "",
    var include_customer_info: String = "",
    var include_delivery_method: String = ""
) : BaseFlag()
