/*
 * Serializable record of a chosen extra: id, name, price, and nullable count defaulting to one.
 */
package com.fensaren.phone_common.order.model

import java.io.Serializable

data class SelectedExtra(
    val id: String,
    val name: String,
    val price: Long,
    val count: Int? = 1
) : Serializable
