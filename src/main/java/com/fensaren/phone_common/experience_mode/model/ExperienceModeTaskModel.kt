/*
 * An immutable entry for one task, with its type, text and enabled, completed and next flags.
 */
package com.fensaren.phone_common.experience_mode.model

data class ExperienceModeTaskModel(
    val taskType: String,
    val text: String,
    val isEnable: Boolean,
    val isCompleted: Boolean,
    val isNext: Boolean,
)
