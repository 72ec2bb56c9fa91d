/*
 * Returns the localized cash label for "cash". Otherwise it returns the raw channel, or empty when
 * that is null.
 */
package com.fensaren.phone_report.main_report.model

import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.report.model.ReceiveItemModel
import com.fensaren.phone_report.R

fun ReceiveItemModel.getChannelName(): String {
    return if (this.channel == "cash") {
        StringUtils.getString(R.string.report_cash)
    } else {
        this.channel ?: ""
    }
}
