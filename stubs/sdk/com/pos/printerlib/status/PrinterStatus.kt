// Stand-in for the TianYu USB printer library status types (see com/pos/printerlib/helper/PrinterFinder.kt).
package com.pos.printerlib.status

fun interface PrinterStatusCallback {
    fun onStatus(status: Int)
}

/** Printer self-report parsed by DataUtils.parseResult. */
class PrinterResult {
    var temperature = 0
    var voltage = 0
    var speed = 0
    var errorNo = 0
    var density = 0
    var isDeviceStatus = false
    var isOverHeat = false
    var isNoPaper = false

}
