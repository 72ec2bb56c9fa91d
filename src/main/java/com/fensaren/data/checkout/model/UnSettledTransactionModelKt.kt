/*
 * Extension helpers that turn capture-failure and device fields into display text, returning an
 * empty string when a needed field is blank.
 */
@file:JvmName("UnSettledTransactionModelKt")

package com.fensaren.data.checkout.model

/**
 * UnSettledTransactionModel 扩展方法
 */

/**
 * 获取格式化的错误信息
 */
fun UnSettledTransactionModel.getErrorInfo(): String {
    // Both code and reason are required, e.g. "E01" and "timeout" give "E01,timeout"; hasErrorInfo
    // needs only one, so it can be true while this returns "".
    if (capture_failed_err_code.isNullOrBlank().not() &&
        capture_failed_reason.isNullOrBlank().not()
    ) {
        return "$capture_failed_err_code,$capture_failed_reason"
    }
    return ""
}

/**
 * 获取设备名称和设备id
 */
fun UnSettledTransactionModel.getHistoryDeviceName(): String {
    if (device_id.isNullOrBlank().not() && device_name.isNullOrBlank().not()) {
        return "$device_name\n($device_id)"
    }
    return ""
}

/**
 * 是否有错误信息
 */
fun UnSettledTransactionModel.hasErrorInfo(): Boolean {
    return capture_failed_err_code.isNullOrBlank().not() ||
            capture_failed_reason.isNullOrBlank().not()
}
