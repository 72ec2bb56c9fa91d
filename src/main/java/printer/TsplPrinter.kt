/*
 * Builds TSPL command lines in an in-memory buffer and sends them in one write through the given
 * DeviceConnection when printLabel or feed is called. Every setter appends one CRLF-terminated,
 * GBK-encoded line and returns this printer, so calls can be chained. Nothing reaches the printer
 * before a sending call, and the buffer is empty again afterwards.
 */
package printer

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * TSPL label printer commands: settings and drawing calls are collected and sent when a label is
 * printed (or the paper fed).
 */
class TsplPrinter(private val connection: DeviceConnection?) {
    private val buffer = ByteArrayOutputStream()
    private val charset: Charset = Charset.forName("GBK")

    /** status: connect_status_success (1) while the link is open, connect_status_fail (2) otherwise. */
    fun checkConnection(callback: (Int) -> Unit) {
        callback(if (connection?.isConnected == true) DeviceConnection.STATUS_SUCCESS else DeviceConnection.STATUS_FAIL)
    }

    private fun cmd(line: String) = apply { buffer.write((line + "\r\n").toByteArray(charset)) }

    fun setSize(widthMm: Int, heightMm: Int) = cmd("SIZE $widthMm mm,$heightMm mm")
    fun setGap(gapMm: Double, offsetMm: Double) = cmd("GAP ${fmt(gapMm)} mm,${fmt(offsetMm)} mm")
    fun setOffset(offsetMm: Double) = cmd("OFFSET ${fmt(offsetMm)} mm")
    fun setSpeed(speed: Double) = cmd("SPEED ${fmt(speed)}")
    fun setDensity(density: Int) = cmd("DENSITY $density")
    fun setReference(x: Int, y: Int) = cmd("REFERENCE $x,$y")
    fun clearBuffer() = cmd("CLS")

    /**
     * Double quotes inside the text become \["] so they do not end the quoted string; the text 5"x
     * is sent as 5\["]x.
     */
    fun drawText(x: Int, y: Int, font: String, rotation: Int, xMul: Int, yMul: Int, text: String) =
        cmd("TEXT $x,$y,\"$font\",$rotation,$xMul,$yMul,\"${text.replace("\"", "\\[\"]")}\"")

    fun printLabel(copies: Int) {
        // PRINT m,n prints m sets of n copies, so this gives copies labels, one per set.
        cmd("PRINT $copies,1")
        send()
    }

    fun feed(dots: Int) {
        cmd("FEED $dots")
        send()
    }

    private fun send() {
        val data = buffer.toByteArray()
        // The buffer is reset before writing, so the commands are gone even if the write fails and
        // are not resent with the next label.
        buffer.reset()
        try {
            // With a null connection the commands are discarded and nothing is reported.
            connection?.write(data)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Whole numbers drop the decimal part: 2.0 gives "2", while 2.5 stays "2.5".
     */
    private fun fmt(v: Double): String = if (v == Math.floor(v)) v.toInt().toString() else v.toString()
}
