/*
 * Starts an auto-connect for the single kiosk printer, waits two seconds, then reads back the
 * printer connection status.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import app.printing.PrinterHelper

import com.fensaren.export_db.entity.PrinterEntity

import kotlinx.coroutines.delay

suspend fun RaltaZaViewModel.connectPrinterJob(kioskPrinterEntity: PrinterEntity) {
    // NoOpCallback ignores completion, so only the fixed delay orders the status check after the
    // connect attempt.
    PrinterHelper.autoConnectPrinter(listOf(kioskPrinterEntity), NoOpCallback)
    delay(2000)
    updatePrinterConnectionStatus()

}
