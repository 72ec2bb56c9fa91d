/*
 * Handles a brand pick from the sheet: it writes the chosen string to the view model's
 * printerBrand, then hides the sheet.
 */
package add_printer.ui.page

import androidx.compose.material.ModalBottomSheetState
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BrandSelectLambda(
    private val model: AddPrinterViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : (String) -> Unit {
    override fun invoke(brand: String) {
        model.printerBrand.value = brand
        // The brand is written before this launch, so it stays set even if the hide is cancelled.
        scope.launch { BrandSelectHideCoroutine(state).invoke(this) }
    }
}
