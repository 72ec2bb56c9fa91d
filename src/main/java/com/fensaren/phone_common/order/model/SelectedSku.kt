/*
 * Serializable record of a chosen sku: its id, name and Long price.
 */
package com.fensaren.phone_common.order.model

import java.io.Serializable

data class SelectedSku(
    val id: String,
    val name: String,
    val price: Long
) : Serializable
