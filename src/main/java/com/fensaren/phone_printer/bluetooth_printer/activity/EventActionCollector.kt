/*
 * Handles the list view model's events for the activity; null values and unrecognised event names
 * are ignored.
 */
package com.fensaren.phone_printer.bluetooth_printer.activity

import com.blankj.utilcode.util.ToastUtils
import com.fensaren.phone_common.model.EventModel
import kotlinx.coroutines.flow.FlowCollector

class EventActionCollector(
    private val activity: BluetoothPrinterActivity,
) : FlowCollector<EventModel<String>?> {
    override suspend fun emit(value: EventModel<String>?) {
        if (value != null) {
            // "request_bluetooth_permission" requests permission and then shows the event's data
            // as a toast; "toast" only shows the data.
            when (value.event) {
                "request_bluetooth_permission" -> {
                    activity.requestBluetoothPermission()
                    ToastUtils.showShort(value.data)
                }

                "toast" -> ToastUtils.showShort(value.data)
            }
        }
    }
}
