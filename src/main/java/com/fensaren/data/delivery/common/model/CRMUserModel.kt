/*
 * Holds a user's id, name and phone as non-null strings.
 */
package com.fensaren.data.delivery.common.model

data class CRMUserModel(
    val user_id: String,
    val name: String,
    val phone: String
)
