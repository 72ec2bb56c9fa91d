/*
 * Callback that calls checkTerminalOrPayment with the stored context and the flag fixed to true.
 */
package raltaza

import android.content.Context
import com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel

class ScanDevicesAction(val viewModel: RaltaZaViewModel , val context: Context) : () -> Unit {
    override fun invoke() {
        viewModel.checkTerminalOrPayment(context, true)
    }
}
