/*
 * Immutable, serializable order detail entry; every property is nullable with no defaults.
 */
package com.fensaren.data.order.model.detail

import java.io.Serializable

data class Value(
    val currency: String?,
    val id: String?,
    val name: String?,
    val quantity: Int?,
    val sale_price: Long?,
): Serializable
