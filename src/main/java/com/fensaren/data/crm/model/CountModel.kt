/*
 * Holds a single nullable count, so an absent value stays null rather than defaulting to zero.
 */
package com.fensaren.data.crm.model

data class CountModel(
    val count: Int?
)
