/*
 * Builds brand printers lazily and caches them, so repeated requests share an instance.
 */
package com.fensaren.hardware.brand

import com.fensaren.hardware.IInterface.IPrinter
import com.fensaren.hardware.brand.imin.IminPrinter
import com.fensaren.hardware.brand.sunmi.SunmiInterPrinter
import com.fensaren.hardware.brand.tianyu.TianYuPrinter
import com.fensaren.hardware.brand.tianyu.TianYuSmartPrinter

/**
 * Creates the built-in printer of a brand and starts its connection; one printer per brand is kept.
 */
object PrinterBrandFactory {
    /**
     * The cache holds at most one printer per Brand for the life of the process.
     */
    private val printers = mutableMapOf<Brand, IPrinter>()

    /**
     * Returns every Brand value, in the order they are declared.
     */
    fun getSupportBrand(): List<Brand> = Brand.values().toList()

    /**
     * Returns the brand's printer after asking it to connect; connectStatus gets 0 or -1 as
     * IPrinter.initPrinter reports it.
     */
    fun getPrinter(brand: Brand, connectStatus: (Int) -> Unit): IPrinter? {
        // The first call for a brand builds its printer; later calls return that same instance.
        val printer = printers.getOrPut(brand) {
            when (brand) {
                Brand.SUNMI -> SunmiInterPrinter()
                Brand.IMIN -> IminPrinter()
                Brand.TIANYU -> TianYuPrinter()
                Brand.TIANYU_SMART -> TianYuSmartPrinter()
            }
        }
        // Runs on every call, so a cached printer is asked to connect again and connectStatus is
        // called again.
        printer.initPrinter(connectStatus)
        return printer
    }
}
