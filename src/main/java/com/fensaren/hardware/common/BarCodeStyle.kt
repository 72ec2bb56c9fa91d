/*
 * Holds barcode layout settings with defaults. In this document, TianYuSmartPrinter.printBarCode
 * receives it but reads none of its fields.
 */
package com.fensaren.hardware.common

import com.fensaren.hardware.common.enums.Align
import com.fensaren.hardware.common.enums.Rotate

data class BarCodeStyle(
    var dotWidth: Int = 2,
    var barHeight: Int = 162,
    var readable: Int = 0,
    var symbology: Int = 8,
    var width: Int = -1,
    var height: Int = -1,
    var xOffset: Int = 0,
    var yOffset: Int = 0,
    var align: Align = Align.LEFT,
    var rotate: Rotate = Rotate.ROTATE_0,
)
