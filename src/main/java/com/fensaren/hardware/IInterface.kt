/*
 * Defines the contract that each built-in brand printer fulfils. PrinterBrandFactory keeps one
 * IPrinter per Brand and calls initPrinter every time it hands one out. The LCD and scan members
 * have defaults that do nothing, so a brand supports them only by overriding them.
 */
package com.fensaren.hardware

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.fensaren.hardware.brand.Brand
import com.fensaren.hardware.common.BarCodeStyle
import com.fensaren.hardware.common.FontStyle
import com.fensaren.hardware.common.LineStyle
import com.fensaren.hardware.common.QRStyle
import com.fensaren.hardware.common.enums.ConnectStatus
import com.fensaren.hardware.common.enums.Divider
import com.fensaren.hardware.common.enums.PrintConnectType

/**
 * Interfaces of the hardware layer: one IPrinter per built-in printer brand.
 */
interface IInterface {

    /**
     * Implementations keep logEnable and connectType as mutable state that callers may set.
     */
    interface IPrinter {
        var logEnable: Boolean
        var connectType: PrintConnectType

        /** connectStatus gets 0 when the printer is ready, -1 otherwise. */
        fun initPrinter(connectStatus: (Int) -> Unit)
        fun brand(): Brand
        fun disConnect()
        fun log()
        fun deviceSn(): String
        fun isConnected(): Boolean
        fun isSupportPrint(): Boolean
        /**
         * Defaults to false, and the default showLcdText does nothing, so a brand that overrides
         * neither has no LCD.
         */
        fun isSupportLcd(): Boolean = false
        /**
         * Defaults to false, matching the default startScan, which returns false, and the default
         * handleScanResult, which returns an empty map.
         */
        fun isSupportScan(): Boolean = false
        fun isCashOpened(): Boolean
        fun openCash(callback: (Int, String) -> Unit)
        fun getConnectedStatus(): ConnectStatus

        fun printStart()
        fun initLine(style: LineStyle = LineStyle())
        fun printLine(str: String, fontStyle: FontStyle = FontStyle())
        fun printColTexts(strs: Array<String>, rowWeight: IntArray, style: Array<FontStyle>)
        fun printDivider(divider: Divider = Divider.EMPTY, height: Int = 1)
        fun printQR(str: String, style: QRStyle = QRStyle())
        fun printBarCode(str: String, style: BarCodeStyle = BarCodeStyle())
        fun printBitmap(bitmap: Bitmap, style: QRStyle = QRStyle())
        fun printDone()
        fun cutPaper()

        /**
         * With the default delay of 0 no wait is requested, and the default body ignores both
         * arguments.
         */
        fun showLcdText(text: String, delayMillis: Long = 0) {}
        /**
         * The default returns false without starting anything, whatever the activity and scan
         * type.
         */
        fun startScan(activity: Activity, scanType: String?): Boolean = false
        fun handleScanResult(result: Intent): Map<String, Any?> = emptyMap()
    }

    /** Connection result of the TianYu USB printer: 0 connected, -1 refused or not found. */
    interface TianYuConnectListener {
        fun onConnect(status: Int)
    }
}
