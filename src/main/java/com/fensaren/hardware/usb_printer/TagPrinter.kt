/*
 * Drives a single TSPL label printer held in shared object state. connect or connectPrinter builds
 * a DeviceConnection, and wraps it in a TsplPrinter only on a success code. Every result code is
 * published to tagPrinterStatus. printText then lays out a 50 by 30 mm label, moving a running Y
 * cursor down after each line. Print calls made before a successful connection print nothing,
 * because tsplPrinter is still null.
 */
package com.fensaren.hardware.usb_printer

import android.content.Context
import android.hardware.usb.UsbDevice

import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

import app.pricing.PriceFormatter

import printer.ConnectCallback
import printer.DeviceConnection
import printer.PrinterFactory
import printer.TsplPrinter

object TagPrinter {

    private var deviceConnection: DeviceConnection? = null

    private var tsplPrinter: TsplPrinter? = null

    const val size_width_50_mm: Int = 50
    const val size_height_30_mm: Int = 30
    /**
     * Dots per millimetre, used to turn label millimetres into dots and as a fixed gap between
     * lines.
     */
    const val size_1_mm_dot: Int = 8

    const val rowMaxCharLength = 28
    private val sizeWidth = size_width_50_mm
    private val sizeHeight = size_height_30_mm

    /**
     * Compose state that holds the last callback code, or connect_status_connecting while an
     * attempt is running.
     */
    var tagPrinterStatus: MutableState<Int> = mutableStateOf(connect_status_connecting)

    private var printX = 22
    private var printY = 40


    private fun getBaseUnitDot(fontName: String): Int {
        return when (fontName) {
            "TSS24.BF2" -> 24
            "3" -> 16
            else -> 16
        }
    }


    private fun getMaxWidth(fontName: String): Int {
        // For TSS24.BF2 this is 50 * 8 - 24 = 376 dots; for any other font it is 400 - 16 = 384.
        return sizeWidth * size_1_mm_dot - getBaseUnitDot(fontName)
    }


    private val regex_chinese: Regex = Regex("[\u4e00-\u9fa5]")

    // Chinese characters count as two columns, everything else as one
    private fun getTextLength(text: String): Int {
        var length = 0
        for (i in text.indices) {
            val charAt = text[i]
            if (regex_chinese.matches(charAt.toString())) {
                length += 2
            } else {
                ++length
            }
        }
        return length
    }

    // Left text, padding spaces, then right text
    private fun getFillSpaceText(leftText: String, rightText: String): String {
        val builder = StringBuilder(leftText)
        val leftLength = getTextLength(leftText)
        val rightLength = getTextLength(rightText)
        // Negative when the two texts are wider than a row; then no padding is added and the right
        // text follows the left text directly.
        val spaceCount = rowMaxCharLength - leftLength - rightLength

        if (spaceCount >= 0) {
            for (i in 0..spaceCount) {
                builder.append(" ")
            }
        }
        builder.append(rightText)
        return builder.toString()
    }

    private fun resetPrintY() {
        printY = 40
    }

    private fun getPrintY(offset: Int) {
        // Despite its name this mutates the cursor: starting from 40, getPrintY(48) gives 40 + 48
        // + 8 = 96.
        printY += offset + size_1_mm_dot
    }


    fun connect(
        context: Context, connectType: Int, connectInfo: String,
        callback: ConnectCallback? = null,
    ) {

        if (tsplPrinter == null) {
            connectPrinter(
                context, connectType, connectInfo, callback
            )
        } else {
            // An existing printer is probed first, and only a non-success status triggers a full
            // reconnect, so a live connection is reused.
            tsplPrinter?.checkConnection { status: Int ->
                if (status == connect_status_success) {
                    tagPrinterStatus.value = connect_status_success
                } else {
                    connectPrinter(
                        context, connectType, connectInfo, callback
                    )
                }
            }
        }
    }

    private fun connectPrinter(
        context: Context, connectType: Int, connectInfo: String,
        callback: ConnectCallback? = null,
    ) {
        tagPrinterStatus.value = connect_status_connecting
        PrinterFactory.initialize(context)
        deviceConnection = PrinterFactory.createConnection(connectType)
        deviceConnection?.connect(
            connectInfo,
            object : ConnectCallback {
                override fun onResult(code: Int, message: String?, data: String?) {
                    // The code is stored whatever it is, so after a failure tagPrinterStatus holds
                    // that code while tsplPrinter keeps any earlier instance.
                    tagPrinterStatus.value = code
                    if (code == connect_status_success) {
                        tsplPrinter = TsplPrinter(deviceConnection)
                    }
                    callback?.onResult(code, message, data)
                }
            }
        )
    }

    fun getDeviceList(context: Context): List<UsbDevice>? {
        return PrinterFactory.getDeviceList(context)
    }

    @RequiresApi(12)
    fun getUsbDevice(vid: Int, pid: Int): UsbDevice? {
        val list = getDeviceList(Utils.getApp())
        return list?.firstOrNull {
            it.vendorId == vid && it.productId == pid
        }
    }


    fun printText(
        pickUpCode: String,
        dishName: String,
        spec: String,
        amount: String,
        orderType: String,
        orderTime: Long,
        cutDelay: Int,
    ) {
        // The settings and clearBuffer are sent before any drawing, so each label starts from an
        // empty buffer.
        tsplPrinter?.apply {
            setSize(sizeWidth, sizeHeight)
            setGap(2.0, 0.0)
            setOffset(0.0)

            setSpeed(5.0)
            setDensity(1)

            setReference(0, 0)
            clearBuffer()


            resetPrintY()
            drawText(
                printX, printY, "TSS24.BF2", 0
                , 1, 2, getFillSpaceText(pickUpCode, orderType)
            )
            // Lines drawn with 2 in the sixth argument are followed by a 48-dot step, and lines
            // drawn with 1 by a 24-dot step, each plus the 8-dot gap.
            getPrintY(48)
            drawText(
                printX, printY, "TSS24.BF2", 0
                , 1, 2, dishName
            )
            getPrintY(48)

            // A blank spec skips both the line and its step, so the last row lands at 152 instead
            // of 184.
            if (!spec.isBlank()) {
                drawText(
                    printX, printY, "TSS24.BF2", 0
                    , 1, 1, spec
                )
                getPrintY(24)
            }

            drawText(
                printX,
                printY,
                "TSS24.BF2",
                0,
                1,
                1,
                getFillSpaceText(
                    amount, TimeUtils.millis2String(orderTime, "MM-dd HH:mm")
                )
            )
            // One label is printed, and an extra feed is sent only for a positive cutDelay.
            printLabel(1)
            if (cutDelay > 0) {
                feed(cutDelay)
            }
        }

    }


    fun testPrint(cutDelay: Int) {
        printText(
            "#1001",
            "Test print tea",
            "big/sugar/ice",
            PriceFormatter.formatWithSymbol(5500L),
            "Pickup",
            System.currentTimeMillis(),
            cutDelay
        )
    }
}
