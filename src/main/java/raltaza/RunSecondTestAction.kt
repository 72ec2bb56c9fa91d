/*
 * Callback that asks the view model to request the location permission.
 */
package raltaza

import com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel

class RunSecondTestAction(val viewModel: RaltaZaViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.requestLocationPermission()
    }
}
