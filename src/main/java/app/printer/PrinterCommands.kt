/*
 * Holds printer command byte sequences as shared, mutable singleton arrays. QrCodeBuilder writes
 * parameter bytes into some of them in place (charSize[2], reservedUpperC[2], reservedR[2],
 * cutPaperFeed[3]) and then joins them, so a value written by one build stays in the array until
 * the next write. Callers that join these arrays get whatever parameter byte was written last.
 * Several entries are empty arrays that hold no bytes.
 */
package app.printer

object PrinterCommands {
    /** 初始化打印机*/
    var initializePrinter: ByteArray =
        byteArrayOf(0x1B, 0x40)

    /**换行*/
    var lineFeed: ByteArray =
        byteArrayOf(0x0A)

    /**预留*/
    var reservedD = byteArrayOf(0x1B, 0x4A, 0x00)

    /**预留*/
    @JvmField
    var reservedE = byteArrayOf()

    /**预留*/
    @JvmField
    var reservedF = byteArrayOf()

    /**
     * 蜂鸣
     */
    @JvmField
    var beep: ByteArray =
        byteArrayOf(0x1B, 0x42, 0x00, 0x00)

    /**
     * 切纸
     */
    @JvmField
    var cutPaper: ByteArray =
        byteArrayOf(0x1D, 0x56, 0x00)

    /**
     * 走纸并切纸，最后一个字节为走纸长度
     */
    var cutPaperFeed: ByteArray =
        byteArrayOf(0x1D, 0x56, 0x42, 0x00)

    /**
     * Two-byte cut sequence with no parameter byte, the same form as fullCut below.
     */
    @JvmField
    var partialCut: ByteArray =
        byteArrayOf(0x1B, 0x69)

    /**
     * 切纸
     */
    @JvmField
    var fullCut: ByteArray =
        byteArrayOf(0x1B, 0x6D)

    /**预留*/
    @JvmField
    var reservedL: ByteArray = byteArrayOf()


    /**
     * 打印模式
     */
    @JvmField
    var printMode =
        byteArrayOf(0x1B, 0x21, 0x00)

    /**
     * 字符大小：最后一个字节为倍宽与倍高之和
     */
    var charSize =
        byteArrayOf(0x1D, 0x21, 0x00)

    /**预留*/
    var reservedO: ByteArray = byteArrayOf(0x1D, 0x21, 0x00)

    /**
     * 反序指印，00-取消，01-黑底白字
     */
    @JvmField
    var reverseMode =
        byteArrayOf(0x1D, 0x42, 0x00)

    /**
     * 是否旋转90°，00-不旋转，01-旋转90度
     */
    @JvmField
    var rotation: ByteArray =
        byteArrayOf(0x1B, 0x56, 0x00)

    /**预留*/
    var reservedR: ByteArray = byteArrayOf(0x1B, 0x4D, 0x00)

    /**预留*/
    var reservedS: ByteArray = byteArrayOf(0x1D, 0x62, 0x00)

    /**预留*/
    @JvmField
    var reservedT: ByteArray = byteArrayOf()

    /**预留*/
    var reservedU: ByteArray = byteArrayOf(0x1B, 0x45, 0x00)

    /**预留*/
    @JvmField
    var reservedV: ByteArray = byteArrayOf()

    /**预留*/
    @JvmField
    var reservedW: ByteArray = byteArrayOf()

    /**取消中文字符模式*/
    var cancelChinese: ByteArray =
        byteArrayOf(0x1C, 0x2E)

    /**设置中文字符模式*/
    var chineseMode: ByteArray =
        byteArrayOf(0x1C, 0x26)

    /**
     * 中文字符大小
     */
    @JvmField
    var chineseCharSize: ByteArray =
        byteArrayOf(0x1C, 0x21, 0x00)

    /**预留*/
    @JvmField
    var reservedUpperA: ByteArray = byteArrayOf()

    /**预留*/
    @JvmField
    var reservedUpperB: ByteArray = byteArrayOf()

    /**预留*/
    var reservedUpperC: ByteArray = byteArrayOf(0x1B, 0x74, 0x00)


    /**设置默认行间距*/
    @JvmField
    var defaultLineSpacing: ByteArray =
        byteArrayOf(0x1B, 0x32)

    /**
     * Empty arrays like this one hold no bytes, so they add nothing to a joined command sequence.
     */
    @JvmField
    var reservedUpperE = byteArrayOf()

    /**
     * The third byte is a parameter slot, left at 0x00 here.
     */
    var reservedUpperF = byteArrayOf(0x1B, 0x61, 0x00)

    @JvmField
    var reservedUpperG = byteArrayOf()

    @JvmField
    var reservedUpperH = byteArrayOf()

    @JvmField
    var reservedUpperI = byteArrayOf()

    @JvmField
    var reservedUpperJ = byteArrayOf()

    @JvmField
    var reservedUpperK = byteArrayOf()

    @JvmField
    var reservedUpperL = byteArrayOf()

    @JvmField
    var reservedUpperM = byteArrayOf()

    @JvmField
    var reservedUpperN = byteArrayOf()

    @JvmField
    var reservedUpperO = byteArrayOf()

    @JvmField
    var reservedUpperP = byteArrayOf()

    @JvmField
    var reservedUpperQ = byteArrayOf()

    @JvmField
    var reservedUpperR = byteArrayOf()

    @JvmField
    var reservedUpperS = byteArrayOf()

    @JvmField
    var reservedUpperT = byteArrayOf()

    /**
     * Compile-time constant 8, the same multiple that BitmapPrinter rounds raster widths up to.
     */
    const val byteWidth: Int = 8
}
