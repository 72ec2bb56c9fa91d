/*
 * Provides one process-wide event flow, created on first request; it keeps no replay for late
 * collectors.
 */
package app.event

import com.fensaren.phone_common.model.EventModel
import kotlinx.coroutines.flow.MutableSharedFlow

object EventHub {

    private val lazyEventFlow = lazy {
        MutableSharedFlow<EventModel<Any>>()
    }

    fun getEvents(): MutableSharedFlow<EventModel<Any>> = lazyEventFlow.value

}
