package app.commonconfirm

import androidx.compose.runtime.mutableStateOf
import com.fensaren.phone_common.model.EventModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A controller for managing the display and state of a common confirmation dialog.
 * This object provides functionality to show and dismiss the dialog with custom parameters.
 */
object CommonConfirmController {

    // MutableStateFlow holding the latest string event.
    val events = MutableStateFlow<EventModel<String>?>(null)

    // MutableState to hold the current parameters of the confirmation dialog.
    val dialogState = mutableStateOf<CommonConfirmParams?>(null)

    /**
     * Displays the common confirmation dialog.
     * @param params The parameters for customizing the dialog.
     */
    fun showDialog(params: CommonConfirmParams) {
        // The stored copy wraps each callback so that any button or dismissal first clears
        // dialogState, which hides the dialog, and only then runs the caller's callback. A
        // callback that calls showDialog again therefore shows the new dialog instead of having it
        // cleared. Calling showDialog while a dialog is open replaces its parameters; the earlier
        // callbacks are never run.
        dialogState.value = params.copy(
            onConfirm = {
                // Hide the dialog, then call the original onConfirm callback.
                dialogState.value = null
                params.onConfirm()
            },
            onCancel = {
                // Hide the dialog, then call the original onCancel callback.
                dialogState.value = null
                params.onCancel()
            },
            onDismissRequest = {
                // Hide the dialog, then call the original onDismissRequest callback.
                dialogState.value = null
                params.onDismissRequest()
            }
        )
    }
}
