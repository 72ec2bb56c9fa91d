/*
 * Handles a model pick from the sheet: it writes the chosen string to the view model's dpi value,
 * then hides the sheet.
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ModelSelectLambda(
    private val model: AddPrinterViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : (String) -> Unit {
    override fun invoke(model_: String) {
        // This is set before the launch, so the value stays even if the hide is cancelled.
        model.dpi.value = model_
        scope.launch { ModelSelectCoroutine(state).invoke(this) }
    }
}
