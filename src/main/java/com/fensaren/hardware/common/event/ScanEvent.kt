/*
 * Shares scan results through a hot flow with no replay, so a late collector misses earlier
 * results.
 */
package com.fensaren.hardware.common.event

import com.fensaren.phone_common.model.EventModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Scan results of the brand cameras ("scan_event_success" with the text, or "scan_event_failed").
 */
object ScanEvent {
    val scanEvent = MutableSharedFlow<EventModel<String>>(extraBufferCapacity = 16)
}
