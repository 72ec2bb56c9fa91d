/*
 * Two string values for the shift feature status; JvmName sets the Java class name that holds
 * them.
 */
@file:JvmName("ShiftInfoModelKt")

package com.fensaren.data.change_schedule.model

const val shift_feature_status_activated = "activated"
const val shift_feature_status_closed = "closed"
