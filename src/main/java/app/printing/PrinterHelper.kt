/*
 * Formats and sends receipt text to printers and opens their connections, as one singleton with no
 * per-call state. autoConnectPrinter sorts saved PrinterEntity records by command type, brand and
 * transport, and starts Bluetooth, LAN, brand, TSPL or serial connections through PrinterService.
 * Row helpers build each line in one of two ways: for "imin" they join fields with a split marker,
 * for "tian_yu_big" they pass weighted columns to PrinterManager.printColumns, and otherwise they
 * pad plain text with spaces. Plain text goes through printContent, and feedAndFinish prints two
 * blank lines, signals completion, then cuts the paper.
 */
package app.printing

import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import app.print.text.wrapText
import com.blankj.utilcode.util.LanguageUtils
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.hardware.common.FontStyle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.util.Locale
import logutil.MBLogUtils
import app.printer4.BluetoothHelper
import app.printer4.PrinterManager
import app.printer4.PrinterService

/**
 * 打印工具类 - 低层实现，负责实际打印操作
 */
object PrinterHelper {

    /**
     * The pattern is chosen once, when the object is first loaded, from the default locale's
     * country. For TR, KH and TH it matches only the CJK range; for every other country it matches
     * any character above 0xFF.
     */
    val nonAsciiPattern = if (Locale.getDefault().country == "TR" || Locale.getDefault().country == "KH" || Locale.getDefault().country == "TH") {
        // 匹配中文字符
        Regex("[\u4e00-\u9fa5]")
    } else {
        // 匹配 0x00-0xFF 以外的字符
        Regex("[^\\x00-\\xff]")
    }
    val scanningState = MutableStateFlow(false)
    val connectingState = MutableStateFlow(false)
    /**
     * Starts as null, so "not set yet" can be told apart from an empty list.
     */
    val pendingPrinters = MutableStateFlow<List<String?>?>(null)


    /**
     * Devices already connected under the "universal" brand are skipped. The same onFailed is
     * handed to each connection attempt, so it may fire once per failing device.
     */
    fun connectDevices(printerList: List<BluetoothDevice>, onFailed: () -> Unit) {
        printerList.forEach { deviceSn ->
            if (!PrinterManager.isDeviceConnected(deviceSn.address, "universal")) {
                connectBluetoothDevice(deviceSn, onFailed)
            }
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun autoConnectPrinter(printerList: List<PrinterEntity>, onFailed: () -> Unit) {
        // All work runs on the IO dispatcher. The list is scanned in five passes, in this order:
        // bonded Bluetooth, LAN, non-universal brands, TSPL, and USB serial. An entry whose fields
        // match none of these filters is ignored.
        return withContext(Dispatchers.IO) {
            // 1. 批量蓝牙连接准置
            if (BluetoothHelper.initAdapter() && BluetoothHelper.hasConnectPermission()) {
                // The Bluetooth pass runs only if the adapter initialises and connect permission
                // is granted. Without them, only the Bluetooth pass is skipped and the later
                // passes still run.
                val bluetoothList = mutableListOf<BluetoothDevice>()
                if (printerList.isNotEmpty()) {
                    // Only devices the system already has bonded can match, by address equal to
                    // sn. A configured Bluetooth printer that is not bonded is silently left out,
                    // and a null result adds nothing.
                    val oldBlue = BluetoothHelper.getBondedDevices()
                    oldBlue?.forEach { oldPrinter ->
                        printerList.forEach { newPrinter ->
                            if (newPrinter.printer_command_type == "universal_receipt" &&
                                newPrinter.sn == oldPrinter.address
                                && newPrinter.printer_type == "bluetooth"
                                && newPrinter.printer_brand == "universal"
                            ) {
                                // One device is added per matching entry, so duplicate entries
                                // with the same sn add the same device more than once.
                                bluetoothList.add(oldPrinter)
                            }
                        }
                    }

                    if (bluetoothList.isNotEmpty()) {
                        connectDevices(bluetoothList, onFailed)
                    }
                }
            }

            printerList.forEach {
                if (it.printer_command_type == "universal_receipt" &&
                    it.printer_type == "lan"
                    && it.printer_brand == "universal"
                ) {
                    // For LAN printers the sn field is used as the IP address.
                    PrinterService.connectLan(
                        ip = it.sn,
                        callback = onFailed
                    )
                }
            }

            printerList.forEach { brandPrinter ->
                if (brandPrinter.printer_command_type == "universal_receipt" &&
                    brandPrinter.printer_brand != "universal"
                ) {
                    // Brand printers are connected by brand name alone; sn is not passed. Each
                    // matching entry makes its own call, even when two entries share a brand.
                    PrinterService.connectBrand(
                        brandName = brandPrinter.printer_brand,
                        callback = onFailed
                    )
                }
            }

            printerList.forEach {
                if (it.printer_command_type == "tspl" && it.printer_brand == "universal") {
                    // The callback's type, sn and name arguments are ignored; any invocation just
                    // calls onFailed.
                    PrinterService.connectPrinter(it.printer_type, it.sn) { type, sn, name ->
                        onFailed()
                    }
                }
            }
            printerList.forEach {
                if (it.printer_command_type == "universal_receipt"
                    && it.printer_brand == "universal"
                    && it.printer_type == "usb"
                ) {
                    // For USB printers the sn field goes to the serial connection.
                    PrinterService.connectSerial(
                        sn = it.sn,
                        callback = onFailed
                    )
                }
            }
        }
    }

    fun connectBluetoothDevice(device: BluetoothDevice, onFailed: () -> Unit) {
        PrinterService.connectBluetooth(device, callback = onFailed)
    }

    /**
     * Resetting here consists only of a paper cut for the given device and brand.
     */
    fun resetPrinter(deviceSn: String, brand: String) {
        PrinterManager.cutPaper(deviceSn, brand)
    }

    /**
     * 基础打印方法
     */
    fun printContent(
        content: String,
        width: Int = 0,
        height: Int = 0,
        align: String = "left",
        bold: Boolean = false,
        deviceSn: String,
        brand: String,
        paperType: String,
        repeat: Int = 1,
        print_width: Int = 0,
    ) {
        // An empty string prints and logs nothing. A single space is not empty, which is how
        // feedAndFinish feeds blank lines.
        if (content.isNotEmpty()) {
            MBLogUtils.log(
                tag = "Print",
                data = "content---" + content + "-----" + width + "----" + height + "---" + align + "---" + bold + "---" + Thread.currentThread().id
            )

            // Non-breaking spaces are replaced before sending, so padding and user text reach the
            // printer as plain spaces.
            val normalizedContent = normalizeSpaces(content)
            // Language falls back from the applied language to the app context language, then to "".
            val currentLocale = LanguageUtils.getAppliedLanguage()?.language ?: LanguageUtils.getAppContextLanguage()?.language ?: ""
            // The repeat argument travels as alignNum and print_width as size. The imin branches
            // use repeat for the field count (2 or 3).
            PrinterManager.printText(
                content = normalizedContent,
                locale = currentLocale,
                width = width,
                height = height,
                align = align,
                smoothness = bold,
                deviceSn = deviceSn,
                brand = brand,
                paperType = paperType,
                alignNum = repeat,
                size = print_width
            )

        }
    }

    /**
     * 打印结尾处理
     */
    fun feedAndFinish(deviceSn: String, brand: String, paperType: String) {
        // 打印空行(模拟走纸)
        printContent(
            content = " ", deviceSn = deviceSn,
            brand = brand,
            paperType = paperType
        )
        // Two blank lines are printed before printDone, and the cut comes last, so the final text
        // clears the cutter first.
        printContent(
            content = " ", deviceSn = deviceSn,
            brand = brand,
            paperType = paperType
        )
        PrinterManager.printDone(
            deviceSn = deviceSn,
            brand = brand
        )
        resetPrinter(deviceSn, brand)
    }


    /**
     * 空格补齐
     * @param totalWidth 需要补齐的总长度
     * @param currentLength 当前字符串长度（含中文转换后的长度）
     * @param builder 直接操作的StringBuilder实例
     */
    private fun appendSpaces(totalWidth: Int, currentLength: Int, builder: StringBuilder) {
        // A negative count repeats zero times. Text already wider than totalWidth is not cut, and
        // the following columns shift right.
        repeat(totalWidth - currentLength) {
            builder.append(" ")
        }
    }

    fun normalizeSpaces(content: String): String {
        return content.replace("\u00A0", " ")
    }

    /**
     * 计算字符串的实际显示宽度
     * @param s 需要计算的字符串
     * @return 实际显示宽度（中文视为两个字符）
     */
    private fun displayWidth(s: String): Int {
        // Any char whose UTF-8 encoding is longer than one byte counts as 2. So "A" is 1, while
        // "é" (2 bytes) and a CJK character (3 bytes) are each 2.
        return s.sumOf { char ->
            if (char.toString().toByteArray(Charsets.UTF_8).size > 1) 2 else 1
        }
    }

    /**
     * 打印分割线
     */
    fun printDivider(
        deviceSn: String, width: Int,
        brand: String,
        paperType: String,
    ) {
        // A width of 0 selects 32 dashes, and any other width selects 48. These match the 32- and
        // 48-column totals of the padded rows below.
        if (width == 0) {
            printContent(
                "--------------------------------", deviceSn = deviceSn,
                brand = brand,
                paperType = paperType,
                print_width = width
            )
        } else {
            printContent(
                "------------------------------------------------",
                deviceSn = deviceSn, brand = brand,
                paperType = paperType,
                print_width = width
            )
        }
    }

    /**
     * 打印三列式菜品行
     * @param name 菜品名称
     * @param num 数量
     * @param price 价格
     */
    fun printItemRow(
        name: String,
        num: String,
        price: String,
        deviceSn: String,
        printerDevice: PrinterEntity?,
    ) {

        // With no printer entity, the brand falls back to "universal" and the plain-text path is
        // used.
        val printer_brand = printerDevice?.printer_brand ?: "universal"
        if (printer_brand == "tian_yu_big") {
            // Fixed weights 22/26/15 are used regardless of print_width, and deviceSn is not
            // passed to printColumns.
            PrinterManager.printColumns(
                strs = arrayOf(name, num, price),
                rowWeight = intArrayOf(22, 26, 15),
                style = arrayOf(
                    FontStyle(align = com.fensaren.hardware.common.enums.Align.LEFT),
                    FontStyle(align = com.fensaren.hardware.common.enums.Align.CENTER),
                    FontStyle(align = com.fensaren.hardware.common.enums.Align.RIGHT)
                ),
                brand = printer_brand
            )
            return
        }

        if (printer_brand == "imin") {
            //适配iMin的两行打印和指令拆分
            val newContent = name + "~!!split!!~" + num + "~!!split!!~" + price
            // The three fields are joined with a split marker, and repeat = 3 gives the field
            // count.
            printContent(
                content = newContent,
                deviceSn = deviceSn, brand = printer_brand,
                paperType = printerDevice?.printer_mode ?: "text",
                repeat = 3,
                print_width = printerDevice?.print_width ?: 0
            )
            return
        }


        val builder = StringBuilder()

        // 1. 菜品名称
        builder.append(name)
        // 2. 数量补足
        //判断是否放大字号

        appendSpaces(
            if ((printerDevice?.print_width ?: 0) == 0) {
                // The name column is padded to 17 (or 22 when print_width is set). Quantity then
                // starts right after it.
                17
            } else 22,
            displayWidth(name), builder
        )

        builder.append(num)
        // Subtracting both num and price widths right-aligns the price to 17 + 15 = 32 columns.
        // For example, "Tea", "2" and "9.50" give 3 + 14 spaces + 1 + 10 spaces + 4 = 32. In wide
        // mode the total is 22 + 26 = 48.
        val currentWidth = displayWidth(num) + displayWidth(price)
        // 3. 价格补足
        //判断是否放大
        appendSpaces(if ((printerDevice?.print_width ?: 0) == 0) 15 else 26, currentWidth, builder)


        // 5. 价格
        builder.append(price)

        val result = builder.toString()
        // Also written to standard output, separately from the MBLogUtils log in printContent.
        println(result)

        printContent(
            content = builder.toString(), deviceSn = deviceSn,
            brand = printerDevice?.printer_brand ?: "universal",
            paperType = printerDevice?.printer_mode ?: "text"

        )
    }

    fun printThreeColumnRow(
        name: String,
        num: String,
        price: String,
        suffix: String = "",
        nameWidth: Int = 17,
        quantityWidth: Int = 5,
        priceWidth: Int = 10,
        isBold: Boolean = false,
        widthMultiplier: Int = 0,
        heightMultiplier: Int = 0,
        deviceSn: String,
        printerDevice: PrinterEntity? = null
    ) {
        val newName = name
        val newQuantityWidht = quantityWidth
        val newPriceWidth = priceWidth
        val newNameWidth = nameWidth

        // Increase column widths when wider printing is enabled
        val adjustedNameWidth = newNameWidth + (if ((printerDevice?.print_width ?: 0) != 0) 5 else 0)
        val adjustedQuantityWidth = newQuantityWidht + (if ((printerDevice?.print_width ?: 0) != 0) 6 else 0)
        var adjustedPriceWidth = newPriceWidth + (if ((printerDevice?.print_width ?: 0) != 0) 5 else 0)

        val printer_brand = printerDevice?.printer_brand ?: "universal"
        // The imin branch returns before any width adjustment is used, passing the raw fields with
        // repeat = 3.
        if (printer_brand == "imin") {
            val newContent = name + "~!!split!!~" + num + "~!!split!!~" + price
            printContent(
                newContent,
                widthMultiplier,
                heightMultiplier,
                bold = isBold,
                deviceSn = deviceSn,
                brand = printer_brand,
                paperType = printerDevice?.printer_mode ?: "text",
                repeat = 3,
                print_width = printerDevice?.print_width ?: 0
            )
            return
        }
        if (printer_brand == "tian_yu_big") {
            // For tian_yu_big, the adjusted widths act as column weights and the multipliers go
            // into each FontStyle.
            PrinterManager.printColumns(
                strs = arrayOf(newName, num, price),
                rowWeight = intArrayOf(adjustedNameWidth, adjustedQuantityWidth, adjustedPriceWidth),
                style = arrayOf(
                    FontStyle(
                        textSize = widthMultiplier,
                        bold = isBold,
                        hRatio = heightMultiplier,
                        align = com.fensaren.hardware.common.enums.Align.LEFT
                    ),
                    FontStyle(
                        textSize = widthMultiplier,
                        bold = isBold,
                        hRatio = heightMultiplier,
                        align = com.fensaren.hardware.common.enums.Align.CENTER
                    ),
                    FontStyle(
                        textSize = widthMultiplier,
                        bold = isBold,
                        hRatio = heightMultiplier,
                        align = com.fensaren.hardware.common.enums.Align.RIGHT
                    )
                ),
                brand = printer_brand
            )
            return
        }

        if (printer_brand == "tian_yu") {
            // For tian_yu the price column is one narrower, so the line totals 31 (or 47) instead
            // of 32 (or 48).
            adjustedPriceWidth -= 1
        }

        val builder = StringBuilder()

        // === 主行生成（居左 + 居右 + 居右）===

        // 名称开头部分，其长度计入换行参数
        var firstSymbolpositionIndex = newName.length
        // Finds the leading whitespace of the name. For "  Soup" the index is 2; an all-whitespace
        // name keeps its full length.
        for (index in newName.indices) {
            val character = newName[index]
            if (!character.isWhitespace()) {
                firstSymbolpositionIndex = index
                break
            }
        }
        val firstSymbolString = newName.substring(0, firstSymbolpositionIndex)


        // The suffix length plus the leading-whitespace length is passed as indentNumber. The
        // suffix text itself is never printed. The result must be mutable because removeFirst is
        // called on it.
        val wrappedNameLines = newName.wrapText(
            maxScale = false,
            length = adjustedNameWidth,
            indentNumber = suffix.length + firstSymbolString.length
        ) // 名称自动换行

        // 1. 菜品名称
        if (wrappedNameLines.isNotEmpty()) {
            val nameFirstLine = wrappedNameLines.first() // 读取第一行有效内容
            builder.append(nameFirstLine)

            // 计算名称实际显示宽度（X=均始宽度）
            val currentWidth = displayWidth(nameFirstLine)
            // Pads the first name line to the full name column, measured with displayWidth so that
            // double-width characters count as 2.
            appendSpaces(adjustedNameWidth, currentWidth, builder)
            // After the first line is removed, the list holds only continuation lines for the loop
            // at the end. If wrapping returned nothing, the row starts with the quantity.
            wrappedNameLines.removeFirst() //清空第一行打印
        }
        // 2. 数量补足
        builder.append(" $num")
        val currentWidth = displayWidth(num)
        // The leading space counts toward the quantity column, hence the -1. With defaults, "Tea",
        // "2" and "9.50" give 3 + 14 spaces + " 2" + 3 spaces + 6 spaces + "9.50" = 32.
        appendSpaces(adjustedQuantityWidth - 1, currentWidth, builder)
        // Padding before the price is its column width minus the price width, which right-aligns
        // the price.
        appendSpaces(adjustedPriceWidth, displayWidth(price), builder)

        // 3. 价格
        builder.append(price)

        val result = builder.toString()
        println(result)
        // Only the main row carries num and price. Continuation lines below reuse the same size
        // and bold settings.
        printContent(
            content = builder.toString(),
            width = widthMultiplier,
            height = heightMultiplier,
            bold = isBold,
            deviceSn = deviceSn,
            brand = printerDevice?.printer_brand ?: "universal",
            paperType = printerDevice?.printer_mode ?: "text"
        )

        // 2. 菜品名称换行打印（第二行起，数量与价格留空）
        // 4. 打印剩余菜品名称行（仅名称内容）
        wrappedNameLines.forEach { line ->
            printContent(
                content = line,
                width = widthMultiplier,
                height = heightMultiplier,
                bold = isBold,
                deviceSn = deviceSn,
                brand = printerDevice?.printer_brand ?: "universal",
                paperType = printerDevice?.printer_mode ?: "text"
            )
        }
    }

    /**
     * 打印两列式菜品行（居左+居右）
     * @param left 左侧文本（允许多行）
     * @param right 右侧文本（固定显示）
     * @param isBold 是否加粗
     * @param widthMultiplier 宽度放大倍数
     * @param heightMultiplier 高度放大倍数
     */

    fun printTwoColumnRow(
        left: String,
        right: String,
        isBold: Boolean = false,
        widthMultiplier: Int = 0,
        heightMultiplier: Int = 0,
        deviceSn: String,
        printerDevice: PrinterEntity? = null
    ) {
        // Nothing is printed when both sides are blank. One blank side still prints.
        if (left.isBlank() && right.isBlank()) return
        // 设置固定列宽
        val column1Width = (if ((printerDevice?.print_width ?: 0) == 0) {
            // The first width limits only how far the left text wraps.
            22
        } else 28) // 第一列宽度
        var column2Width = if ((printerDevice?.print_width ?: 0) == 0) {
            // The second width is the full line width that right must end at.
            32
        } else 48  // 第二列宽度


        val printer_brand = printerDevice?.printer_brand ?: "universal"
        if (printer_brand == "imin") {
            val newContent = left + "~!!split!!~" + right
            // For imin, the two texts are joined with the split marker and repeat = 2.
            printContent(
                newContent,
                widthMultiplier,
                heightMultiplier,
                bold = isBold,
                deviceSn = deviceSn,
                brand = printer_brand,
                paperType = printerDevice?.printer_mode ?: "text",
                repeat = 2,
                print_width = printerDevice?.print_width ?: 0
            )
            return
        }

        if (printer_brand == "tian_yu_big") {
            // These fixed weights shadow the outer widths, so tian_yu_big ignores print_width.
            val column1Width = 28 // 第一列宽度
            val column2Width = 48  // 第二列宽度
            PrinterManager.printColumns(
                strs = arrayOf(left, right),
                rowWeight = intArrayOf(column1Width, column2Width),
                style = arrayOf(
                    FontStyle(
                        textSize = widthMultiplier,
                        bold = isBold,
                        hRatio = heightMultiplier,
                        align = com.fensaren.hardware.common.enums.Align.LEFT
                    ),
                    FontStyle(
                        textSize = widthMultiplier,
                        bold = isBold,
                        hRatio = heightMultiplier,
                        align = com.fensaren.hardware.common.enums.Align.RIGHT
                    )
                ),
                brand = printer_brand
            )
            return
        }

        if (printer_brand == "tian_yu") {
            // For tian_yu the full line is one column shorter, 31 or 47.
            column2Width -= 1
        }

        val builder = StringBuilder()

        // === 主行生成（居左+居右）===

        // 左侧文本开头部分，其长度计入换行参数
        var firstSymbolpositionIndex = left.length
        // Same leading-whitespace scan as in the three-column row. Here only the prefix length is
        // passed as the indent.
        for (index in left.indices) {
            val character = left[index]
            if (!character.isWhitespace()) {
                firstSymbolpositionIndex = index
                break
            }
        }
        val firstSymbolString = left.substring(0, firstSymbolpositionIndex)
        val wrappedNameLines = left.wrapText(
            maxScale = false,
            length = column1Width,
            indentNumber = firstSymbolString.length
        ) // 左侧文本自动换行

        // 打印正常数量的行
        if (wrappedNameLines.isNotEmpty()) {
            val nameFirstLine = wrappedNameLines.first() // 读取第一行有效内容
            builder.append(nameFirstLine)

            // 补足第一列宽度
            // 计算名称实际显示宽度（X=均始宽度）
            val currentWidth = displayWidth(nameFirstLine) + displayWidth(right)
            // Padding fills up to the full line width. For example, "Total" (5) and "12.00" (5) on
            // 32 columns get 22 spaces, so the right text ends at column 32.
            appendSpaces(column2Width, currentWidth, builder)

            // If wrapping returned nothing, no padding is added and right starts at column 1.
            wrappedNameLines.removeFirst() //清空第一行打印
        }
        // 添加右侧文本（自动右对齐）
        builder.append(right)

        // 打印主行（居左+居右）
        printContent(
            content = builder.toString(),
            width = widthMultiplier,
            height = heightMultiplier,
            bold = isBold,
            deviceSn = deviceSn,
            brand = printerDevice?.printer_brand ?: "universal",
            paperType = printerDevice?.printer_mode ?: "text"
        )

        // 打印剩余左侧文本行（仅左侧内容）
        wrappedNameLines.forEach { line ->
            printContent(
                content = line,
                width = widthMultiplier,
                height = heightMultiplier,
                bold = isBold,
                deviceSn = deviceSn,
                brand = printerDevice?.printer_brand ?: "universal",
                paperType = printerDevice?.printer_mode ?: "text"
            )
        }
    }
}
