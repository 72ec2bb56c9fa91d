/*
 * Turns a receipt template and order data into a flat list of print models and sends that list to
 * one printer. printOrder takes the printer's device lock and expands the data into one or more
 * tickets. For each ticket it walks the enabled modules and their display bodies, dispatching to
 * the row, list and table builders. Column text ends up in buildColumnLines, which wraps up to
 * four columns to widths from computeColumnWidths and recurses through buildRemainingLines for the
 * wrapped overflow. Width results depend on the shared columnCount and columnOrder fields, which
 * updateColumnLayout sets and which printOrder and buildSplitLines reset, so the order of calls
 * changes the layout.
 */
package app.print.text

import app.printer4.PrinterManager
import com.blankj.utilcode.util.LanguageUtils
import com.fensaren.data.printer.common_template.CommonPrintType
import com.fensaren.data.printer.model.NewReceiptTemplateModel
import com.fensaren.data.printer.model.PrintBodyModel
import com.fensaren.data.printer.model.PrintColumnModel
import com.fensaren.data.printer.model.PrintDisplayBodyModel
import com.fensaren.data.printer.model.bitmapPrintTextSize
import com.fensaren.data.printer.model.getPrintDatas
import com.fensaren.data.printer.model.printAlignment
import com.fensaren.data.printer.model.printBold
import com.fensaren.data.printer.model.printContent
import com.fensaren.data.printer.model.printMaxScale
import com.fensaren.data.printer.model.printScaleHeight
import com.fensaren.data.printer.model.printScaleWidth
import com.fensaren.export_db.entity.KitchenSetting
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.export_db.entity.getMaxPaperWidth
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils

object ReceiptTemplate {
    /**
     * Column count recorded by updateColumnLayout (2 or 3). computeColumnWidths reads it only for
     * a one-column line when columnOrder is 1. printOrder resets it to 2 before each build.
     */
    var columnCount = 2;
    /**
     * 0 when a name-like column comes first and 1 when a quantity or num column comes first.
     * computeColumnWidths uses it to swap widths. printOrder and buildSplitLines reset it to 0.
     */
    var columnOrder = 0;


    /**
     * ---需要填充列---
     */
    fun padColumn(
        columnModel: PrintColumnModel,
        padding: Int = 1,
        emptyContent: String = ""
    ): PrintColumnModel {
        // Works on a copy, so the caller's column keeps its content and styling. The filler is
        // right-aligned and its indent is padding minus the content length, floored at 0. Example:
        // padding 20 with " " gives indent 19; the defaults (padding 1, "") give indent 1.
        var lastItem = columnModel.copy()
        lastItem.alignment = "right"
        lastItem.content = emptyContent
        lastItem?.indent_number = max(padding - emptyContent.length, 0)
        return lastItem
    }

    /**
     * Renders one row of up to four columns. Each column's first wrapped line becomes a cell
     * model, and the cells are grouped into one model when there is more than one. Any leftover
     * wrapped lines are rendered afterwards as further rows through buildRemainingLines.
     */
    fun buildColumnLines(
        printerEntity: PrinterEntity,
        printData: Map<String, Any?>,
        printColumns: List<PrintColumnModel>
    ): List<CommonPrintModel> {
        // Columns with an empty template are dropped first, so indices 0 to 3 below and the widths
        // from computeColumnWidths refer only to the non-empty columns.
        val onColumns = printColumns.filter { it.content.isNotEmpty() }
        val autoLines = mutableListOf<CommonPrintModel>()
        // These lists hold each column's wrapped lines after the first, for buildRemainingLines.
        var remainFirstLines = mutableListOf<String>()
        var remainSecondLines = mutableListOf<String>()
        var remainThirdLines = mutableListOf<String>()
        var remainFourthLines = mutableListOf<String>()
        // These lists hold the first cell of each column with its padding. The second and third
        // column blocks measure the cells already placed here to size themselves.
        val firstLineRows = mutableListOf<String>()
        val secondLineRows = mutableListOf<String>()
        val thirdLineRows = mutableListOf<String>()

        val maxWidth = printerEntity.getMaxPaperWidth(printerEntity.printer_brand)
        val columnWidths = printerEntity.computeColumnWidths(
            onColumns, printerEntity.printer_brand
        )
        // computeColumnWidths always returns four entries, so these indexes exist; slots beyond
        // the column count are 0.
        val firstColumnMaxWidth = columnWidths[0]
        val secondColumnMaxWidth = columnWidths[1]
        val thirdColumnMaxWidth = columnWidths[2]
        val fourthColumnMaxWidth = columnWidths[3]
        // Strikethrough is on only when the value is a String containing "true"; a missing or
        // non-String value gives false.
        val isWithStrikethrough =
            (printData["is_with_strikethrough"] as? String)?.contains("true") ?: false
        onColumns.firstOrNull()?.let { column ->
            var columnModel = column
            // If none of the column's placeholders resolve against printData, the column is
            // replaced by a padColumn filler whose indent equals the column width.
            if (!hasPrintableText(printData, listOf(columnModel))) {
                columnModel = padColumn(
                    columnModel,
                    padding = firstColumnMaxWidth
                )
            }
            val firstRender = columnModel.printContent().parseForPrint(printData)
            val textString = firstRender.resultString
            if (textString.isNotEmpty()) {
                // RTL output and bitmap printing skip wrapping: the whole string stays on one
                // line, so this column leaves no remainder lines.
                val textLines = if (firstRender.isRtlDisplay() || usesBitmapPrinting(printerEntity)) {
                    listOf(textString)
                } else {
                    // Otherwise the text is split by wrapText using the column's scale, the first
                    // column width and the column's indent.
                    textString.wrapText(columnModel.printMaxScale(),
                        firstColumnMaxWidth,
                        columnModel.indent_number ?: 0
                    )
                }
                remainFirstLines = textLines.toMutableList()
                if (remainFirstLines.isNotEmpty()) {
                    val first = remainFirstLines.first()
                    firstLineRows.add(first)
                    // With three or more columns, the first cell goes through addPadding at the
                    // first column width, because later cells are appended after it on the same
                    // line. With two columns, the shortfall is handled in the second column block
                    // instead.
                    if (onColumns.size > 2) {
                        firstLineRows.addPadding(firstColumnMaxWidth,
                            firstLineRows.joinToString(""),
                            columnModel.printAlignment(),
                            columnModel.printMaxScale())
                    }
                    // pre_blank_space is only set by computeColumnWidths for a lone column when
                    // columnOrder is 1. Only in that case is the single line prefixed with that
                    // many spaces.
                    val blankSpaceStr = if (onColumns.size == 1 && onColumns[0].pre_blank_space > 0) {
                        " ".repeat(onColumns[0].pre_blank_space)
                    } else {
                        ""
                    }
                    autoLines.add(
                        CommonPrintModel(content = blankSpaceStr + firstLineRows.joinToString(""),
                            scaleWidth = columnModel.printScaleWidth(),
                            scaleHeight = columnModel.printScaleHeight(),
                            align = columnModel.printAlignment(),
                            bold = columnModel.printBold(),
                            rowWeight = firstColumnMaxWidth,
                            strikeThrough = isWithStrikethrough,
                            arStr = firstRender.arStr,
                            indentNumber = columnModel.indent_number ?: 0,
                            graphPrintTextSize = columnModel.bitmapPrintTextSize()
                        )
                    )
                    // The first wrapped line has been emitted; what remains goes to
                    // buildRemainingLines.
                    remainFirstLines = remainFirstLines.drop(1).toMutableList()
                }
            }
        }
        // columnModel here is the first column. Its scale is used to measure the first cell
        // already placed in firstLineRows.
        onColumns.getOrNull(1)?.let { secondColumn ->
            var columnModel = onColumns.first()
            var curColumnModel = secondColumn
            if (!hasPrintableText(printData, listOf(curColumnModel))) {
                curColumnModel = padColumn(
                    curColumnModel,
                    padding = secondColumnMaxWidth
                )
            }
            val render = curColumnModel.printContent().parseForPrint(printData)
            val textString2 = render.resultString
            if (textString2.isNotEmpty()) {
                var curSecondColumnWidth = secondColumnMaxWidth
                // With exactly two columns and a right-aligned second one, the second width grows
                // to all the paper left after the first cell, but only if that is not smaller than
                // the computed width. Example: with maxWidth 48 and a first cell measuring 3,
                // remainWidth is 45, which is at least 15, so the width becomes 45.
                if (onColumns.size == 2 && curColumnModel.printAlignment() == "right") {
                    val remainWidth = maxWidth - firstLineRows.joinToString("")
                        .stringWidth(columnModel.printMaxScale())
                    if (remainWidth >= 0 && remainWidth >= secondColumnMaxWidth) {
                        curSecondColumnWidth = remainWidth
                    }
                }
                val curLine = if (render.isRtlDisplay() || usesBitmapPrinting(printerEntity)) {
                    listOf(textString2)
                } else {
                    // When the app context language is "th", the wrap width is raised by 10.
                    val rtlAllowance = if (LanguageUtils.getAppContextLanguage().language == "th") 10 else 0
                    textString2.wrapText(curColumnModel.printMaxScale(),
                        curSecondColumnWidth + rtlAllowance,
                        curColumnModel.indent_number ?: 0
                    )
                }
                remainSecondLines = curLine.toMutableList()
                if (remainSecondLines.isNotEmpty()) {
                    var first = remainSecondLines.first()
                    // With more than two columns, a single space is put in front of the second
                    // cell.
                    if (onColumns.size > 2) {
                        secondLineRows.add(" ")
                    }
                    secondLineRows.add(first)
                    secondLineRows.addPadding(curSecondColumnWidth,
                            secondLineRows.joinToString(""),
                            curColumnModel.printAlignment(),
                            curColumnModel.printMaxScale())
                    // padCount is how far the first cell falls short of its column width.
                    val padCount = firstColumnMaxWidth - firstLineRows.joinToString("")
                        .stringWidth(columnModel.printMaxScale())
                    // With two columns and a second column that is not right-aligned, addPadding
                    // runs again, right-aligned, over the second width plus that shortfall.
                    // Example: a first width of 33 and a first cell of 20 give padCount 13, so the
                    // second cell is padded to 15 + 13 = 28.
                    if (onColumns.size == 2) {
                        if (curColumnModel.printAlignment() != "right") {
                            if (padCount > 0) {
                                secondLineRows.addPadding(
                                    maxNumCharacters = secondColumnMaxWidth + padCount,
                                    origin = secondLineRows.joinToString(""),
                                    align = "right",
                                    isMaxSize = curColumnModel.printMaxScale()
                                )
                            }
                        }
                    }
                    // With exactly three columns, trailing spaces are trimmed from the second
                    // cell.
                    val contentStr = if (onColumns.size == 3) {
                        secondLineRows.joinToString("").trimEnd()
                    } else {
                        secondLineRows.joinToString("")
                    }
                    autoLines.add(
                        CommonPrintModel(content = contentStr,
                            scaleWidth = curColumnModel.printScaleWidth(),
                            scaleHeight = curColumnModel.printScaleHeight(),
                            align = curColumnModel.printAlignment(),
                            bold = curColumnModel.printBold(),
                            rowWeight = curSecondColumnWidth,
                            strikeThrough = isWithStrikethrough,
                            arStr = render.arStr,
                            indentNumber = curColumnModel.indent_number ?: 0,
                            graphPrintTextSize = curColumnModel.bitmapPrintTextSize()
                        )
                    )
                    remainSecondLines = remainSecondLines.drop(1).toMutableList()
                }
            }
        }

        // Third column. For exactly three columns, its width becomes the paper left after the
        // combined, trimmed first and second cells. If no second cell was placed, the first column
        // width is used instead. A negative remainder keeps the computed width.
        onColumns.getOrNull(2)?.let { column ->
            var columnModel = onColumns.first()
            var thirdColumn = column
            if (!hasPrintableText(printData, listOf(thirdColumn))) {
                thirdColumn = padColumn(
                    thirdColumn,
                    padding = thirdColumnMaxWidth
                )
            }
            val render = thirdColumn.printContent().parseForPrint(printData)
            val textString3 = render.resultString
            if (textString3.isNotEmpty()) {
                val firstLineStr = firstLineRows.joinToString("")
                val secondLineStr = secondLineRows.joinToString("")
                val curLineStr=firstLineStr+secondLineStr
                val contentStr=curLineStr.trimEnd()
                var curThirdColumnMaxWidth = thirdColumnMaxWidth
                if (onColumns.size == 3) {
                    // Example: maxWidth 48, a first cell padded to 25 and a second cell of " 2"
                    // measure 27, which leaves 21 for the third column.
                    val remainWidth = maxWidth - (if (secondLineRows.size != 0) {
                        contentStr.stringWidth(columnModel.printMaxScale())
                    } else {
                        firstColumnMaxWidth
                    })
                    if (remainWidth >= 0) {
                        curThirdColumnMaxWidth = remainWidth
                    }
                }
                val curLine = if (render.isRtlDisplay() || usesBitmapPrinting(printerEntity)) {
                    listOf(textString3)
                } else {
                    textString3.wrapText(thirdColumn.printMaxScale(),
                        curThirdColumnMaxWidth,
                        thirdColumn.indent_number ?: 0
                    )
                }
                remainThirdLines = curLine.toMutableList()
                if (remainThirdLines.isNotEmpty()) {
                    val first = remainThirdLines.first()
                    thirdLineRows.add(first)
                    thirdLineRows.addPadding(curThirdColumnMaxWidth,
                            thirdLineRows.joinToString(""),
                            thirdColumn.printAlignment(),
                            thirdColumn.printMaxScale())

                    autoLines.add(
                        CommonPrintModel(content = thirdLineRows.joinToString(""),
                            scaleWidth = thirdColumn.printScaleWidth(),
                            scaleHeight = thirdColumn.printScaleHeight(),
                            align = thirdColumn.printAlignment(),
                            bold = thirdColumn.printBold(),
                            rowWeight = curThirdColumnMaxWidth,
                            strikeThrough = isWithStrikethrough,
                            arStr = render.arStr,
                            indentNumber = thirdColumn.indent_number ?: 0,
                            graphPrintTextSize = thirdColumn.bitmapPrintTextSize()
                        )
                    )
                    remainThirdLines = remainThirdLines.drop(1).toMutableList()
                }
            }
        }

        // The fourth column has no filler substitution and always uses the computed fourth width.
        // Its cell list is local because no later column measures it.
        onColumns.getOrNull(3)?.let { column ->
            val forthColumn = column
            val render = forthColumn.printContent().parseForPrint(printData)
            val textString4 = render.resultString
            if (textString4.isNotEmpty()) {
                val forthLines = if (render.isRtlDisplay() || usesBitmapPrinting(printerEntity)) {
                    listOf(textString4)
                } else {
                    textString4.wrapText(forthColumn.printMaxScale(),
                        fourthColumnMaxWidth,
                        forthColumn.indent_number ?: 0
                    )
                }
                remainFourthLines = forthLines.toMutableList()
                if (remainFourthLines.isNotEmpty()) {
                    val first = remainFourthLines.first()
                    val fourthLineRows = mutableListOf<String>()
                    fourthLineRows.add(first)
                    fourthLineRows.addPadding(fourthColumnMaxWidth,
                            fourthLineRows.joinToString(""),
                            forthColumn.printAlignment(),
                            forthColumn.printMaxScale())
                    autoLines.add(
                        CommonPrintModel(content = fourthLineRows.joinToString(""),
                            scaleWidth = forthColumn.printScaleWidth(),
                            scaleHeight = forthColumn.printScaleHeight(),
                            align = forthColumn.printAlignment(),
                            bold = forthColumn.printBold(),
                            rowWeight = fourthColumnMaxWidth,
                            strikeThrough = isWithStrikethrough,
                            arStr = render.arStr,
                            indentNumber = forthColumn.indent_number ?: 0,
                            graphPrintTextSize = forthColumn.bitmapPrintTextSize()
                        )
                    )
                    remainFourthLines = remainFourthLines.drop(1).toMutableList()
                }
            }
        }
        val finalItems = mutableListOf<CommonPrintModel>()
        // A single column, or a row that produced only one cell, is added as is. Otherwise all
        // cells go into one Tests-type model whose group style is taken from the first cell. When
        // there are exactly two cells, the last is forced to right alignment.
        if (onColumns.size == 1 || autoLines.size == 1) {
            finalItems.addAll(autoLines)
        } else {
            if (autoLines.size > 0) {
                if(autoLines.size==2){
                    autoLines[autoLines.lastIndex].align="right"
                }
                finalItems.add(
                    CommonPrintModel(type = CommonPrintType.Tests,
                        models = autoLines,
                        align = autoLines.first().align,
                        scaleWidth = autoLines.first().scaleWidth,
                        scaleHeight = autoLines.first().scaleHeight,
                        strikeThrough = isWithStrikethrough,
                        bold = autoLines.first().bold
                    )
                )
            }
        }

        // Any leftover wrapped text triggers buildRemainingLines. That method calls back into
        // buildColumnLines once per extra row, and the recursion stops when a pass leaves no
        // remainders.
        if (remainFirstLines.isNotEmpty() || remainSecondLines.isNotEmpty() || remainThirdLines.isNotEmpty() || remainFourthLines.isNotEmpty()) {
            finalItems.addAll(
                buildRemainingLines(
                    printerEntity,
                    printData,
                    onColumns,
                    remainFirstLines,
                    remainSecondLines,
                    remainThirdLines,
                    remainFourthLines
                )
            )
        }
        return finalItems
    }

    /**
     * ---构建分割线---
     */
    private fun buildSplitLines(
        printerEntity: PrinterEntity,
        lines: Int
    ): MutableList<CommonPrintModel> {
        // Resets columnOrder as a side effect. Widths computed after a split line use name-first
        // order until updateColumnLayout matches a layout again.
        columnOrder = 0
        val models = mutableListOf<CommonPrintModel>()
        for (i in 0 until lines) {
            // Each split line is as many dashes as the paper width, centred and not bold. A lines
            // value of 0 or less gives an empty list.
            val maxPaperWidth = printerEntity.getMaxPaperWidth(printerEntity.printer_brand)
            val topContent = "-".repeat(maxPaperWidth)
            models.add(CommonPrintModel(content = topContent, align = "center", bold = false))
        }
        return models
    }

    /**
     * Changes the shared layout only when some column has is_priority_change_column and there are
     * exactly 2 or 3 columns. It then looks for substrings in the first two templates: "name" then
     * "quantity"/"num" gives order 0, while "quantity"/"num" then "name" gives order 1. Any other
     * layout leaves both fields untouched.
     */
    private fun updateColumnLayout(columns: List<PrintColumnModel>?) {
        if (columns.isNullOrEmpty()) return
        val imageColumn = columns.firstOrNull { it.is_priority_change_column }
        val imageColumnIndex =
            if (imageColumn != null) columns.indexOf(imageColumn) else -1
        if (imageColumnIndex == -1) return
        if (columns.size == 2) {
            val firstColumn = columns[0].content
            val secondColumn = columns[1].content
            // && binds tighter than ||, so this reads as (name and quantity) or (name and num).
            if (firstColumn.contains("name") && secondColumn.contains("quantity") || firstColumn.contains(
                    "name"
                ) && secondColumn.contains("num")
            ) {
                columnOrder = 0
                columnCount = 2
            } else if (firstColumn.contains("quantity") && secondColumn.contains("name") || firstColumn.contains(
                    "num"
                ) && secondColumn.contains("name")
            ) {
                columnOrder = 1
                columnCount = 2
            }
        }
        if (columns.size == 3) {
            val firstColumn = columns[0].content
            val secondColumn = columns[1].content
            if (firstColumn.contains("name") && secondColumn.contains("quantity") || firstColumn.contains(
                    "name"
                ) && secondColumn.contains("num")
            ) {
                columnOrder = 0
                columnCount = 3
            } else if (firstColumn.contains("quantity") && secondColumn.contains("name") || firstColumn.contains(
                    "num"
                ) && secondColumn.contains("name")
            ) {
                columnOrder = 1
                columnCount = 3
            }
        }
    }

    /**
     * ---计算列宽度比例---
     * 返回四列的宽度
     */
    fun PrinterEntity.computeColumnWidths(
        columns: List<PrintColumnModel>,
        brand: String
    ): List<Int> {
        // Returns widths for four slots from the paper width, the number of columns, print_width
        // and the shared columnOrder/columnCount state. It can also set pre_blank_space on the
        // first column.
        val maxPaperWidth = getMaxPaperWidth(brand)
        // Runs first so that columnOrder and columnCount match these columns before they are read
        // below.
        updateColumnLayout(columns)
        var firstColumn = 0
        var secondColumn = 0
        var thirdColumn = 0
        var fourthColumn = 0
        val columnSize = columns.size

        when (columnSize) {
            1 -> {
                if (columnOrder == 1) {
                    if (columnCount == 2) {
                        // Example with paper width 48 and a two-column layout: 48 / 1.45 = 33.1,
                        // so 33 is the text width and 15 is the blank width.
                        secondColumn = (maxPaperWidth / 1.45).toInt()
                        firstColumn = maxPaperWidth - secondColumn
                        thirdColumn = 0
                    } else if (columnCount == 3) {
                        if (print_width == 0) {
                            // Example with width 48 and print_width 0: 48 / 1.85 gives 25, 48 /
                            // 3.2 gives 15, and the first column gets 48 − 25 − 15 = 8.
                            secondColumn = (maxPaperWidth / 1.85).toInt()
                            thirdColumn = (maxPaperWidth / 3.2).toInt()
                        } else {
                            secondColumn = (maxPaperWidth / 2.15).toInt()
                            thirdColumn = (maxPaperWidth / 3.2).toInt()
                        }
                        firstColumn = maxPaperWidth - secondColumn - thirdColumn
                    }
                    // This writes to the caller's column object. buildColumnLines keeps the same
                    // objects in its filtered list and reads this value as leading spaces. The
                    // swap then puts the text width at index 0 and the blank width at index 1.
                    columns[0].pre_blank_space= firstColumn
                    // 留白宽度作为第二列返回
                    val temp = firstColumn
                    firstColumn = secondColumn
                    secondColumn = temp
                } else {
                    // A lone column in name-first order gets the full paper width.
                    firstColumn = maxPaperWidth
                    secondColumn = 0
                    thirdColumn = 0
                }

            }

            2 -> {
                // Example with width 48: 33 and 15. In order 1 the values flip, giving 15 for the
                // first column and 33 for the second.
                firstColumn = (maxPaperWidth / 1.45).toInt()
                secondColumn = maxPaperWidth - firstColumn
                thirdColumn = 0
                fourthColumn = 0

                if (columnOrder == 1) {
                    firstColumn = secondColumn
                    secondColumn = maxPaperWidth - firstColumn
                }
            }

            else -> {
                // Example with width 48 and print_width 0: 25, 8 and 15. In order 1 the first two
                // swap, giving 8, 25 and 15.
                if (columnSize == 3) {
                    if (print_width == 0) {
                        firstColumn = (maxPaperWidth / 1.85).toInt()
                        thirdColumn = (maxPaperWidth / 3.2).toInt()
                    } else {
                        firstColumn = (maxPaperWidth / 2.15).toInt()
                        thirdColumn = (maxPaperWidth / 3.2).toInt()
                    }
                    secondColumn = maxPaperWidth - firstColumn - thirdColumn

                    if (columnOrder == 1) {
                        val temp = secondColumn
                        secondColumn = firstColumn
                        firstColumn = temp
                    }
                } else {
                    // Reached for four or more columns, and also for an empty list. Example with
                    // width 48 and print_width 0: the first column gets 21, leaving 27. The fourth
                    // gets 12, the second gets (27 − 12) / 2 = 7, and the third gets the remaining
                    // 8.
                    val typeWidth = if (print_width == 0) {
                        (maxPaperWidth / 2.25).toInt()
                    } else {
                        (maxPaperWidth / 2.45).toInt()
                    }
                    firstColumn = typeWidth

                    val remaining = maxPaperWidth - firstColumn
                    fourthColumn = (maxPaperWidth / 4.0).toInt()
                    secondColumn = ((remaining - fourthColumn) / 2.0).toInt()
                    thirdColumn = remaining - secondColumn - fourthColumn
                }
            }
        }
        return listOf(firstColumn, secondColumn, thirdColumn, fourthColumn)
    }


    /**
     * ---构建剩余的行---
     */
    private fun buildRemainingLines(
        printerEntity: PrinterEntity,
        printData: Map<String, Any?>,
        columns: List<PrintColumnModel>,
        firstRemainLines: MutableList<String>,
        secondRemainLines: MutableList<String>,
        thirdRemainLines: MutableList<String>,
        fourthRemainLines: MutableList<String>
    ): List<CommonPrintModel> {
        // Renders leftover wrapped lines one row at a time, reusing each column's styling. Where a
        // column has no more lines, a padColumn filler is used for it.
        val remainingLines = mutableListOf<CommonPrintModel>()
        val counts =
            listOf(
                firstRemainLines.size,
                secondRemainLines.size,
                thirdRemainLines.size,
                fourthRemainLines.size
            )
        // Widths are recomputed for the full column list, which also runs updateColumnLayout
        // again.
        val widths = printerEntity.computeColumnWidths(columns, printerEntity.printer_brand)
        val firstColumnMax = widths[0]
        val secondColumnMax = widths[1]
        val thirdColumnMax = widths[2]
        // Loops over as many rows as the longest remainder list. The branch is chosen by the
        // highest-numbered column that still has leftovers.
        for (index in 0 until counts.max()) {
            // Only the first column overflowed, so its size equals counts.max() and each leftover
            // line becomes a one-column row.
            if (secondRemainLines.isEmpty() && thirdRemainLines.isEmpty() && fourthRemainLines.isEmpty()) {
                val firstColumn = columns[0].copy()
                firstColumn.content = firstRemainLines[index]
                remainingLines.addAll(
                    buildColumnLines(
                        printerEntity,
                        printData,
                        listOf(firstColumn)
                    )
                )
            } else if (thirdRemainLines.isEmpty() && fourthRemainLines.isEmpty()) {
                var curFirstColumn = columns[0].copy()
                var curSecondColumn = columns[1].copy()
                // The wrapped text is set as the column's content and parsed again by
                // buildColumnLines. A column that has run out of lines becomes a " " filler sized
                // to its width. The last column of the row uses the padColumn defaults instead.
                if (firstRemainLines.size > index) {
                    curFirstColumn.content = firstRemainLines[index]
                } else {
                    curFirstColumn = padColumn(
                        curFirstColumn,
                        padding = firstColumnMax,
                        emptyContent=" "
                    )
                }
                if (secondRemainLines.size > index) {
                    curSecondColumn.content = secondRemainLines[index]
                } else {
                    curSecondColumn = padColumn(
                        curSecondColumn
                    )
                }
                remainingLines.addAll(
                    buildColumnLines(
                        printerEntity,
                        printData,
                        listOf(curFirstColumn, curSecondColumn)
                    )
                )
            } else if (fourthRemainLines.isEmpty()) {
                // Three-column case: the first and second columns fill in with sized fillers, and
                // the third uses the default filler.
                var curFirstColumn = columns[0].copy()
                var curSecondColumn = columns[1].copy()
                var curThirdColumn = columns[2].copy()
                if (firstRemainLines.size > index) {
                    curFirstColumn.content = firstRemainLines[index]
                } else {
                    curFirstColumn = padColumn(
                        curFirstColumn,
                        padding = firstColumnMax,
                        emptyContent=" "
                    )
                }
                if (secondRemainLines.size > index) {
                    curSecondColumn.content = secondRemainLines[index]
                } else {
                    curSecondColumn = padColumn(
                        curSecondColumn,
                        padding = secondColumnMax,
                        emptyContent=" "
                    )
                }
                if (thirdRemainLines.size > index) {
                    curThirdColumn.content = thirdRemainLines[index]
                } else {
                    curThirdColumn = padColumn(
                        curThirdColumn
                    )
                }
                remainingLines.addAll(
                    buildColumnLines(
                        printerEntity,
                        printData,
                        listOf(curFirstColumn, curSecondColumn, curThirdColumn)
                    )
                )
            } else {
                // Four-column case: the first three columns use sized fillers, and the fourth uses
                // the default filler.
                var curFirstColumn = columns[0].copy()
                var curSecondColumn = columns[1].copy()
                var curThirdColumn = columns[2].copy()
                var curFourthColumn = columns[3].copy()
                if (firstRemainLines.size > index) {
                    curFirstColumn.content = firstRemainLines[index]
                } else {
                    curFirstColumn = padColumn(
                        curFirstColumn,
                        padding = firstColumnMax,
                        emptyContent=" "
                    )
                }
                if (secondRemainLines.size > index) {
                    curSecondColumn.content = secondRemainLines[index]
                } else {
                    curSecondColumn = padColumn(
                        curSecondColumn,
                        padding = secondColumnMax,
                        emptyContent=" "
                    )
                }
                if (thirdRemainLines.size > index) {
                    curThirdColumn.content = thirdRemainLines[index]
                } else {
                    curThirdColumn = padColumn(
                        curThirdColumn,
                        padding = thirdColumnMax,
                        emptyContent=" "
                    )
                }
                if (fourthRemainLines.size > index) {
                    curFourthColumn.content = fourthRemainLines[index]
                } else {
                    curFourthColumn = padColumn(
                        curFourthColumn
                    )
                }
                remainingLines.addAll(
                    buildColumnLines(
                        printerEntity,
                        printData,
                        listOf(
                            curFirstColumn, curSecondColumn,
                            curThirdColumn, curFourthColumn
                        )
                    )
                )
            }
        }
        return remainingLines
    }

    /**
     * Returns false for an empty list. Otherwise it joins all the column templates into one string
     * and checks it once with hasFilledPlaceholder, so the check covers the whole set rather than
     * each column alone.
     */
    private fun hasPrintableText(
        printData: Map<String, Any?>,
        printColumns: List<PrintColumnModel>
    ): Boolean {
        if (printColumns.isEmpty()) return false
        val merged = printColumns.map { it.printContent() }
        return merged.reduce { acc, next -> acc + next }.hasFilledPlaceholder(printData)
    }


    /**
     * Decides whether a module prints at all. A "row" body counts when hasPrintableColumns finds
     * text in any of the module's bodies; this is the same answer for every row. Any other body
     * type counts when the value at its data_key is a non-empty List or Map. A body without a
     * data_key is skipped, and an empty list gives false.
     */
    private fun hasVisibleContent(
        printData: Map<String, Any?>,
        displayBodys: List<PrintDisplayBodyModel>
    ): Boolean {
        // 遍历所有 display_body，只要有一个有字段即可输出
        var hasVisibleContent = false
        for (displayBody in displayBodys) {
            when (displayBody.type) {
                "row" -> {
                    // 普通字段，字段不存在则跳过
                    if (!hasPrintableColumns(printData, displayBodys) && !hasVisibleContent) continue
                    hasVisibleContent = true
                }

                else -> {
                    val key = displayBody.body.data_key ?: continue
                    val value = printData[key]
                    if (value is List<*> && value.isNotEmpty() || (value is Map<*, *> && value.isNotEmpty())) {
                        hasVisibleContent = true
                    }
                }
            }
        }
        // 所有 item 都无字段，整体跳过
        return hasVisibleContent
    }

    /**
     * Merges the columns of every display body and returns true if the merged text has a filled
     * placeholder, or if any body has type "image".
     */
    private fun hasPrintableColumns(
        printData: Map<String, Any?>,
        displayBodys: List<PrintDisplayBodyModel>
    ): Boolean {
        // 合并所有 display_body 的字段
        val allColumns = mutableListOf<PrintColumnModel>()
        for (displayBody in displayBodys) {
            val columns = displayBody.body.columns
            if (!columns.isNullOrEmpty()) {
                allColumns.addAll(columns)
            }
        }
        // 有字段即可输出
        return hasPrintableText(printData, allColumns) || displayBodys.any { it.body?.type == "image" }
    }

    /**
     * The applied language is used when one is set, otherwise the app context language. Any
     * exception makes this return true.
     */
    private fun isArabicLocale(): Boolean {
        return try {
            if (LanguageUtils.isAppliedLanguage()) {
                LanguageUtils.getAppliedLanguage().language.lowercase(Locale.getDefault()).contains("ar")
            } else {
                LanguageUtils.getAppContextLanguage().language.lowercase(Locale.getDefault()).contains("ar")
            }
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Matches "iw" using the same language lookup as isArabicLocale. Any exception makes this
     * return true.
     */
    private fun isHebrewLocale(): Boolean {
        return try {
            if (LanguageUtils.isAppliedLanguage()) {
                LanguageUtils.getAppliedLanguage().language.lowercase(Locale.getDefault()).contains("iw")
            } else {
                LanguageUtils.getAppContextLanguage().language.lowercase(Locale.getDefault()).contains("iw")
            }
        } catch (_: Exception) {
            true
        }
    }

    /**
     * ---打印---
     */
    suspend fun printOrder(
        printData: Map<String, Any?>,
        receiptsTemplate: NewReceiptTemplateModel,
        printerEntity: PrinterEntity,
        kitchenSetting: KitchenSetting?
    ) {
        // Runs on the IO dispatcher, because building the models and printing block the thread.
        withContext(Dispatchers.IO) {
            MBLogUtils.log(
                tag = "Print",
                data = "CommonTemplate printOrder---" + printData + "-----" + printerEntity + ".sn--" + Thread.currentThread().id
            )
            // A per-printer lock taken from PrinterManager by serial number is held through
            // building and sending, and released in finally even if a builder throws.
            val deviceLock = PrinterManager.getDeviceLock(printerEntity.sn)
            try {
                deviceLock.lock()
                val modules = mutableListOf<CommonPrintModel>()
                val templateSetting = receiptsTemplate.template_setting
                // getPrintDatas expands the order into a list of data maps. Each map becomes one
                // ticket: two blank lines, the modules, four blank lines, then a cut.
                val printDataList = templateSetting.getPrintDatas(printData, kitchenSetting, false, false)
                // Holds the object's monitor while columnCount, columnOrder and pre_blank_space
                // are written and read during the build. Both layout fields are reset to their
                // defaults first.
                synchronized(this@ReceiptTemplate) {
                columnCount = 2
                columnOrder = 0
                printDataList.forEach { data ->
                    modules.addAll(buildBlankLines(2))
                    templateSetting.print_modules?.forEach { module ->
                        if (module.status == "on") {
                            module.display_body?.forEach { display ->
                                if (display.id == "printer_notes") {
                                    val note = if (kitchenSetting?.note_show_enable == true) {
                                        kitchenSetting.note_content
                                    } else ""
                                    if (!note.isNullOrEmpty()) {
                                        modules.addTopExtras(printerEntity,display)
                                        modules.addAll(
                                            buildBodyItems(
                                                printerEntity,
                                                mapOf(display.id to note),
                                                display.body
                                            )
                                        )
                                        modules.addBottomExtras(printerEntity,display)
                                    }
                                } else {
                                    val displayBodys = module.display_body ?: listOf()
                                    //判断是否有可打印内容，没有则跳过
                                    if (!hasVisibleContent(data, displayBodys)) return@forEach
                                    // "row" renders the body against the ticket data, "list"
                                    // renders it once per element at its data_key, and "table"
                                    // adds a header and rows; any other type produces nothing.
                                    val items = when (display.type) {
                                        "row" -> buildBodyItems(printerEntity,data, display.body)
                                        "list" -> buildListItemsForData(printerEntity,data, display.body)
                                        "table" -> buildTableItemsForData(printerEntity,data, display.body)
                                        else -> listOf()
                                    }
                                    // Split and blank extras are added only around displays that
                                    // produced items.
                                    if (items.isNotEmpty()) {
                                        modules.addTopExtras(printerEntity,display)
                                        modules.addAll(items)
                                        modules.addBottomExtras(printerEntity,display)
                                    }
                                }

                            }
                        }
                    }
                    modules.addAll(buildBlankLines(4))
                    modules.add(CommonPrintModel(type = CommonPrintType.Cut))
                }
                }
                // The whole job is sent in one call after the synchronized block. The resolution
                // defaults to "180dpi", and printRuleStyle carries manuallyWidth only when
                // isResolutionManually is true, otherwise 0.
                PrinterManager.printModels(
                    modules,
                    deviceSn = printerEntity.sn,
                    brand = printerEntity.printer_brand,
                    printSize = printerEntity.print_width,
                    printMode = printerEntity.printer_mode,
                    printerResolution =printerEntity.printerResolution?:"180dpi",
                    printRuleStyle = if(printerEntity.isResolutionManually == true) (printerEntity.manuallyWidth?:0) else 0
                )
            } finally {
                deviceLock.unlock()
            }
        }
    }
    private fun MutableList<CommonPrintModel>.addTopExtras(
        printerEntity: PrinterEntity,
        displays: PrintDisplayBodyModel
    ) {
        // Above a display the split lines come first, then the blank lines; addBottomExtras
        // mirrors this order below it.
        addAll(buildSplitLines(printerEntity,displays.both_ends_extra_content.split_line_above))
        addAll(buildBlankLines(displays.both_ends_extra_content.blank_line_above))
    }

    private fun MutableList<CommonPrintModel>.addBottomExtras(
        printerEntity: PrinterEntity,
        displays: PrintDisplayBodyModel
    ) {
        addAll(buildBlankLines(displays.both_ends_extra_content.blank_line_below))
        addAll(buildSplitLines(printerEntity,displays.both_ends_extra_content.split_line_below))
    }


    /**
     * ---构建空百行---
     */
    private fun buildBlankLines(count: Int): MutableList<CommonPrintModel> {
        // Each blank line is a single space that is not bold; a count of 0 or less gives an empty
        // list.
        val models = mutableListOf<CommonPrintModel>()
        for (i in 0 until count) {
            models.add(CommonPrintModel(content = " ", bold = false))
        }
        return models
    }

    /**
     * ---打印列表---
     */
    private fun buildListItemsForData(
        printerEntity: PrinterEntity,
        printData: Map<String, Any?>,
        body: PrintBodyModel
    ): MutableList<CommonPrintModel> {
        // A null status counts as on. A List value is rendered once per element against the same
        // body, with each element used as a Map. A Map value is rendered once, and any other value
        // produces nothing.
        if (body.status != null && body.status != "on") return mutableListOf()
        val items = mutableListOf<CommonPrintModel>()
        val dataKey = body.data_key ?: return items
        val value = printData[dataKey]
        when (value) {
            is List<*> -> value.forEach { item ->
                val list = buildBodyItems(printerEntity,item as Map<String, Any?>, body)
                if (list.isNotEmpty()) {
                    items.addAll(list)
                }
            }

            is Map<*, *> -> {
                val list = buildBodyItems(printerEntity,value as Map<String, Any?>, body)
                if (list.isNotEmpty()) {
                    items.addAll(list)
                }
            }
        }
        return items
    }

    private fun buildBodyItems(
        printerEntity: PrinterEntity,
        printData: Map<String, Any?>,
        body: PrintBodyModel
    ): MutableList<CommonPrintModel> {
        // A null status counts as on, and only columns with status "on" take part.
        if (body.status != null && body.status != "on") return mutableListOf()
        val items = mutableListOf<CommonPrintModel>()
        val columns = body.columns?.filter { it.status == "on" }
        when (body.type) {
            "image" -> {
                // For an image, the first column's template text is passed through unparsed with
                // the Image type.
                if (columns.isNullOrEmpty()) return items
                //输出的是图片地址了
                items.add(
                    CommonPrintModel(
                        content = columns.first().printContent(),
                        type = CommonPrintType.Image,
                        align = columns.first().printAlignment()
                    )
                )
            }

            "qr_code" -> {
                if (columns.isNullOrEmpty()) return items
                //输出的是二维码
                val resultString=columns.first().printContent().parseForPrint(printData).resultString
                items.add(CommonPrintModel(
                    content = resultString,
                    type = CommonPrintType.QRCode,
                    align = columns.first().printAlignment()))
            }

            else -> {
                // Text rows are built only when at least one placeholder in the columns resolves.
                if (!columns.isNullOrEmpty() && hasPrintableText(printData, columns)) {
                    items.addAll(buildColumnLines(printerEntity, printData, columns))
                }
            }
        }
        return items
    }

    /**
     * ---处理表格---
     */
    private fun buildTableItemsForData(
        printerEntity: PrinterEntity,
        printData: Map<String, Any?>,
        body: PrintBodyModel
    ): MutableList<CommonPrintModel> {
        // The header is rendered against the whole data and, if it produced anything, is followed
        // by one split line. Each row of the List at data_key is then rendered by every nested
        // body through buildListItemsForData, which reads that body's own data_key inside the row.
        // After each non-empty result, space_between_items blank lines are added.
        if (body.status != null && body.status != "on") return mutableListOf()
        val items = mutableListOf<CommonPrintModel>()
        val header = body.header
        if (header != null) {
            val headerItems = buildBodyItems(printerEntity, printData, header)
            if (headerItems.isNotEmpty()) {
                items.addAll(headerItems)
                items.addAll(buildSplitLines(printerEntity, 1))
            }
        }
        val value = body.data_key?.let { printData[it] }
        if (value is List<*>) {
            value.forEach { row ->
                body.body?.forEach { listBody ->
                    val rowItems = buildListItemsForData(printerEntity, row as Map<String, Any?>, listBody)
                    if (rowItems.isNotEmpty()) {
                        items.addAll(rowItems)
                        if ((body.space_between_items ?: 0) > 0) {
                            items.addAll(buildBlankLines(body.space_between_items ?: 0))
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * True when a "universal" printer runs under a Hebrew or Arabic language, or for any printer
     * in "bitmap" mode. Because the locale checks return true on exceptions, a failed language
     * lookup also selects this path for universal printers.
     */
    private fun usesBitmapPrinting(printerEntity: PrinterEntity): Boolean {
        return (printerEntity.printer_brand == "universal" &&
                (isHebrewLocale() || isArabicLocale())) ||
            printerEntity.printer_mode == "bitmap"
    }
}
