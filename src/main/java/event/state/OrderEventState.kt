/*
 * Holds app-wide order event state in one object: two Compose int states and several flows of
 * String event models that any caller can read or emit into.
 */
package event.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fensaren.phone_common.model.EventModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object OrderEventState {

    // Mutable state values
    val counterState: MutableState<Int> = mutableStateOf(0)
    val versionState: MutableState<Int> = mutableStateOf(0)

    // Event data flows
    val eventFlow = MutableStateFlow<EventModel<String>?>(null)
    /**
     * With no replay or buffer, emit suspends until every subscriber takes the value, and values
     * emitted with no subscriber are lost.
     */
    val eventChannelFlow = MutableSharedFlow<EventModel<String>>()
    val secondaryEventChannelFlow = MutableSharedFlow<EventModel<String>>()

    // State flow for event model
    val primaryEventFlow = MutableStateFlow<EventModel<String>?>(null)

    suspend fun emitEvent() {
        eventFlow.emit(EventModel<String>())
    }

}
