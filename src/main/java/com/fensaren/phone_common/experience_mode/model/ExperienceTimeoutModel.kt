/*
 * Pairs a duration in milliseconds, defaulting to zero, with a flag for whether it is shown.
 */
package com.fensaren.phone_common.experience_mode.model

data class ExperienceTimeoutModel(
    val totalTimeMillis: Long = 0L,
    val isShow: Boolean
)
