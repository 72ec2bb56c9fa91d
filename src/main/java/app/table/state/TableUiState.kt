/*
 * Keeps table screen state in a process-wide singleton: Compose MutableState values that recompose
 * their readers, plus a StateFlow that carries events.
 */
package app.table.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fensaren.phone_common.model.EventModel
import kotlinx.coroutines.flow.MutableStateFlow

object TableUiState {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * StateFlow skips a value equal to its current one, so repeating an equal event emits nothing.
     */
    val events = MutableStateFlow<EventModel<Any?>?>(null)
    var isFirstLoad = true

    val isSheetVisible: MutableState<Boolean> = mutableStateOf(false)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val isSaving: MutableState<Boolean> = mutableStateOf(false)
    val message: MutableState<String> = mutableStateOf("")

    var isEnabled : MutableState<Boolean> = mutableStateOf(false)

    fun getMessage(): String {
        return message.value
    }

}
