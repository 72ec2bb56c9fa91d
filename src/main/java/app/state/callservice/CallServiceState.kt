/*
 * Holds call-service events for the whole process in a StateFlow, which stays null until an event
 * is set.
 */
package app.state.callservice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.order.model.CallServiceEventModel
import kotlinx.coroutines.flow.MutableStateFlow

object CallServiceState {
    // 使用 StateFlow 存储数据
    val callServiceEvents: MutableStateFlow<EventModel<CallServiceEventModel>?> = MutableStateFlow(null)

    /**
     * Compose snapshot state; because it is private, setCounter is the only way to change it.
     */
    private val counter: MutableState<Int> = mutableStateOf(0)

    fun setCounter(value: Int) {
        counter.value = value
    }
}
