/*
 * A function object that stores the picked payment device in the view model and sets its
 * submitting flag to false, so each selection starts unsubmitted.
 */
package app.payment.terminal

import com.fensaren.data.checkout.model.PayDeviceListItemModel
import com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel

class SelectDeviceLambda(private val viewModel: AddPaymentTerminalViewModel): (PayDeviceListItemModel) -> Unit {
    override fun invoke(it: PayDeviceListItemModel) {
        viewModel.selectedDevice.value = it
        viewModel.isSubmitting.value = false
    }
}
