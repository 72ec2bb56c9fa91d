/*
 * Sets the view model's showDeleteDialog flag to true; repeated calls leave it true.
 */
package add_printer.ui.page

import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel

class ShowDialogLambda(
    private val model: AddPrinterViewModel,
) : () -> Unit{

    override fun invoke() {
        model.showDeleteDialog.value = true
    }

}
