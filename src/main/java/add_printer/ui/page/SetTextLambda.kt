/*
 * Copies the given text into the view model's selectedMode state, replacing any previous value.
 */
package add_printer.ui.page

import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel

class SetTextLambda(
    private val model: AddPrinterViewModel,
) : (String)->Unit{

    override fun invoke(text: String) {
        model.selectedMode.value = text
    }

}
