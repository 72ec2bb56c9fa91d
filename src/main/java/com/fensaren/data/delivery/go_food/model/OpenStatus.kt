/*
 * Holds a status string plus next-open and next-close values, all nullable.
 */
package com.fensaren.data.delivery.go_food.model

data class OpenStatus(var next_close: String? = "",
                      var next_open: String? = "",
                      var status: String? = ""
)
