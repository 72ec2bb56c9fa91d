/*
 * Shows a save confirmation toast when an auto-print event reports save_success.
 */
package com.fensaren.phone_printer.bluetooth_printer.activity

import com.blankj.utilcode.util.ToastUtils
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_printer.R
import kotlinx.coroutines.flow.FlowCollector

object SaveSuccessCollector : FlowCollector<EventModel<String>?> {
    override suspend fun emit(value: EventModel<String>?) {
        // A null value yields null here, which fails the comparison, so it is skipped.
        if (value?.event == "save_success") {
            ToastUtils.showShort(R.string.printer_save_success)
        }
    }
}
