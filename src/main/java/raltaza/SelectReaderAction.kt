/*
 * Callback passing its stored reader to the view model's connectReaderIfNeeded; its body matches
 * ConnectReaderAction.
 */
package raltaza

import com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel
import com.stripe.stripeterminal.external.models.Reader

class SelectReaderAction(
    val viewModel: RaltaZaViewModel,
    val reader: Reader
) : () -> Unit {
    override fun invoke() {
        viewModel.connectReaderIfNeeded(reader)
    }
}
