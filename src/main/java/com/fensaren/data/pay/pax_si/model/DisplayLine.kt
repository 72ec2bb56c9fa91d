/*
 * One display message with optional text size and colour strings.
 */
package com.fensaren.data.pay.pax_si.model

data class DisplayLine(
    val message: String
, val textSize: String? = null
, val textColor: String? = null
)
