/*
 * Holds a list of string items, empty when none are given.
 */
package com.fensaren.data.shop.model

/**
 * Equality depends on the items list's contents and order.
 */
data class UserPermission(
    val items: List<String> = emptyList()
)
