// Stand-in for the TianYu USB printer library commands (see com/pos/printerlib/helper/PrinterFinder.kt):
// the ESC/POS byte sequences for the three commands the app sends.
package com.pos.printerlib.command

object PrintCMD {
    /** GS V 66 0: feed and full cut. */
    @JvmStatic
    fun cutPaper(): ByteArray = byteArrayOf(0x1D, 0x56, 0x42, 0x00)

    /** GS I 65: firmware version. */
    @JvmStatic
    fun getVersionInfo(): ByteArray = byteArrayOf(0x1D, 0x49, 0x41)

    /** DLE EOT 1: real-time printer status. */
    @JvmStatic
    fun queryStatus(): ByteArray = byteArrayOf(0x10, 0x04, 0x01)
}
