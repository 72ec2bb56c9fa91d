/*
 * Wraps a single total count, which is nullable, so callers must handle a missing value.
 */
package com.fensaren.data.order.model

data class SubOrderQuantityModel (
    val total: Int?
)
