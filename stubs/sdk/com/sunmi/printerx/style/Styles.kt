// Stand-in for the Sunmi PrinterX SDK styles (see com/sunmi/printerx/PrinterSdk.kt): each keeps the
// values it is given; the setters return the style so calls chain.
package com.sunmi.printerx.style

import com.sunmi.printerx.enums.Align
import com.sunmi.printerx.enums.ErrorLevel
import com.sunmi.printerx.enums.HumanReadable
import com.sunmi.printerx.enums.ImageAlgorithm
import com.sunmi.printerx.enums.Rotate
import com.sunmi.printerx.enums.Symbology

/**
 * Each style only stores the values it is given, and every getStyle call returns a new instance
 * with the defaults shown. The setters declared here return BaseStyle, so in Kotlin a chain on a
 * subclass style must call the subclass's own setters before these.
 */
open class BaseStyle {
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var posX = 0
    @JvmField var posY = 0
    @JvmField var align = Align.LEFT
    @JvmField var rotate = Rotate.ROTATE_0
    fun setWidth(v: Int) = apply { width = v }
    fun setHeight(v: Int) = apply { height = v }
    fun setPosX(v: Int) = apply { posX = v }
    fun setPosY(v: Int) = apply { posY = v }
    fun setAlign(v: Align) = apply { align = v }
    fun setRotate(v: Rotate) = apply { rotate = v }

    companion object {
        @JvmStatic
        fun getStyle(): BaseStyle = BaseStyle()
    }
}

class TextStyle : BaseStyle() {
    @JvmField var textSize = 24
    @JvmField var widthRatio = 0
    @JvmField var heightRatio = 0
    @JvmField var textSpace = 0
    @JvmField var bold = false
    @JvmField var underline = false
    @JvmField var strikethrough = false
    @JvmField var italics = false
    @JvmField var invert = false
    @JvmField var antiColor = false
    fun setTextSize(v: Int) = apply { textSize = v }
    fun setTextWidthRatio(v: Int) = apply { widthRatio = v }
    fun setTextHeightRatio(v: Int) = apply { heightRatio = v }
    fun setTextSpace(v: Int) = apply { textSpace = v }
    fun enableBold(v: Boolean) = apply { bold = v }
    fun enableUnderline(v: Boolean) = apply { underline = v }
    fun enableStrikethrough(v: Boolean) = apply { strikethrough = v }
    fun enableItalics(v: Boolean) = apply { italics = v }
    fun enableInvert(v: Boolean) = apply { invert = v }
    fun enableAntiColor(v: Boolean) = apply { antiColor = v }

    companion object {
        @JvmStatic
        fun getStyle(): TextStyle = TextStyle()
    }
}

class QrStyle : BaseStyle() {
    @JvmField var dot = 4
    @JvmField var errorLevel = ErrorLevel.M
    fun setDot(v: Int) = apply { dot = v }
    fun setErrorLevel(v: ErrorLevel) = apply { errorLevel = v }

    companion object {
        @JvmStatic
        fun getStyle(): QrStyle = QrStyle()
    }
}

class BarcodeStyle : BaseStyle() {
    @JvmField var dotWidth = 2
    @JvmField var barHeight = 162
    @JvmField var readable = HumanReadable.HIDE
    @JvmField var symbology = Symbology.CODE128
    fun setDotWidth(v: Int) = apply { dotWidth = v }
    fun setBarHeight(v: Int) = apply { barHeight = v }
    fun setReadable(v: HumanReadable) = apply { readable = v }
    fun setSymbology(v: Symbology) = apply { symbology = v }

    companion object {
        @JvmStatic
        fun getStyle(): BarcodeStyle = BarcodeStyle()
    }
}

class BitmapStyle : BaseStyle() {
    @JvmField var algorithm = ImageAlgorithm.BINARIZATION
    fun setAlgorithm(v: ImageAlgorithm) = apply { algorithm = v }

    companion object {
        @JvmStatic
        fun getStyle(): BitmapStyle = BitmapStyle()
    }
}
