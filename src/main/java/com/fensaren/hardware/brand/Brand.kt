/*
 * Declares the four brands that PrinterBrandFactory maps to printers.
 */
package com.fensaren.hardware.brand

/**
 * Built-in printer/scanner brands of the hardware layer; each has its own IPrinter in brand/.
 */
enum class Brand {
    IMIN, SUNMI, TIANYU, TIANYU_SMART
}
