/*
 * Request envelope holding an id, a method name and nullable details.
 */
package com.fensaren.data.pay.pax_si.model

data class CommonRequest(
    val id: String,
    val method: String,
    val details: Any?,
)
