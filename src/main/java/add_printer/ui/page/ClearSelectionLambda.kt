/*
 * Calls the view model's saveOnClick only when hasSelection was true at construction; otherwise a
 * click does nothing.
 */
package add_printer.ui.page

import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel

internal class ClearSelectionLambda(
    private val hasSelection: Boolean,
    private val model: AddPrinterViewModel,
) : () -> Unit {
    override fun invoke() {
        if (hasSelection) model.saveOnClick()
    }
}
