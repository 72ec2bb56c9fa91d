/*
 * A stateless function object that maps a device list item to the text returned by its
 * getSelectDeviceName extension.
 */
package app.payment.terminal

import com.fensaren.data.checkout.model.PayDeviceListItemModel
import com.fensaren.data.checkout.model.getSelectDeviceName

object SelectDeviceNameLambda: (PayDeviceListItemModel) -> String {
    override fun invoke(it: PayDeviceListItemModel): String {
        return it.getSelectDeviceName()
    }
}
