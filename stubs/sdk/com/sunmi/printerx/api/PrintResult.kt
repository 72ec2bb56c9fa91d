// Stand-in for the Sunmi PrinterX SDK result callback (see com/sunmi/printerx/PrinterSdk.kt).
package com.sunmi.printerx.api

abstract class PrintResult {
    abstract fun onResult(code: Int, msg: String?)
}
