/*
 * Holds dish settings in mutable fields; price showing defaults to true, strings to empty.
 */
package com.fensaren.data.dish.model

data class DishSettingModel(

    var display_option: MutableList<String> = mutableListOf(),
    var is_show_price: Boolean = true,
    var sale_status: String = "",
    var sort: String = ""

)
