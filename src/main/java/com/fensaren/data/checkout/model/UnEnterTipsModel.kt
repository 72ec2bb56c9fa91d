/*
 * Wraps the optional list of per-staff tip record groups.
 */
package com.fensaren.data.checkout.model

data class UnEnterTipsModel(
    val staffs: List<UnEnterTipsShiftModel>?
)
