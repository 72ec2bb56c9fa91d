/*
 * Stores the chosen list index directly in the view model's printWidth state.
 */
package add_printer.ui.page

import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel

class SetResolutionIndexLambda(
    private val model: AddPrinterViewModel,
) :(Int) -> Unit{

    override fun invoke(index: Int) {
        model.printWidth.value = index
    }

}
