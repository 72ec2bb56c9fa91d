/*
 * Callback that asks the view model to request the Bluetooth permission.
 */
package raltaza

import com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel

class RunFirstTestAction(val viewModel: RaltaZaViewModel) : () -> Unit{
    override fun invoke() {
        viewModel.requestBluetoothPermission()
    }
}
