/*
 * Hides the sheet and the software keyboard when a collected flow emits one specific event code,
 * and ignores all other events.
 */
package app.order.ui2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.fensaren.phone_common.model.EventModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class SheetEventCollector(
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState,
    private val controller: SoftwareKeyboardController?
) : FlowCollector<EventModel<Any>> {
    override suspend fun emit(value: EventModel<Any>) {
        // The event field must equal the text 4097 exactly, or nothing happens.
        if (value.event != 4097.toString()) return
        // Launching lets emit return without waiting for the hide, and a null controller skips
        // only the keyboard step.
        scope.launch {
            sheet.hide()
            controller?.hide()
        }
    }
}
