/*
 * Groups tip records under one staff member, identified by id and name.
 */
package com.fensaren.data.checkout.model

data class UnEnterTipsShiftModel(
    val items: List<UnEnterTipsItemModel>?,
    val staff_id: String?,
    val staff_name: String?
)
