/*
 * Pairs a printer sn with Compose state flags for connection success and connecting in progress.
 */
package com.fensaren.phone_printer.bluetooth_printer.printer.model

import androidx.compose.runtime.MutableState

data class PrinterStateModel(
    val sn: String,
    var connectSuccess: MutableState<Boolean>,
    var isConnecting: MutableState<Boolean>,
)
