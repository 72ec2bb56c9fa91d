// Stand-in for the TianYu USB printer library executors (see com/pos/printerlib/helper/PrinterFinder.kt).
package com.pos.printerlib.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors private constructor() {
    private val disk: Executor = Executors.newSingleThreadExecutor()

    fun diskIO(): Executor = disk

    companion object {
        private val instance = AppExecutors()
        @JvmStatic
        fun getInstance(): AppExecutors = instance
    }
}

/** Splits print data into USB packets of PACKAGE_SIZE bytes. */
class Subcontract {
    @JvmField
    var packageCount = 0
    private var packets: Array<ByteArray> = emptyArray()

    fun goSubcontract(data: ByteArray) {
        packets = (data.indices step PACKAGE_SIZE).map { data.copyOfRange(it, minOf(it + PACKAGE_SIZE, data.size)) }.toTypedArray()
        packageCount = packets.size
    }

    fun getBytes(): Array<ByteArray> = packets

    companion object {
        const val PACKAGE_SIZE = 4096
    }
}
