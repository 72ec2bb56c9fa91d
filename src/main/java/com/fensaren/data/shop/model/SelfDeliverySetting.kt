/*
 * Carries a single nullable is_accept flag that has no default value.
 */
package com.fensaren.data.shop.model

data class SelfDeliverySetting(
    val is_accept: Boolean?
)
