package event.state

import kotlinx.coroutines.flow.MutableSharedFlow

// Shared flow of message strings
object MessageChannelHolder {
    /**
     * Default shared flow: no replay, emit suspends until every subscriber receives it.
     */
    val messageChannel = MutableSharedFlow<String>()
}
