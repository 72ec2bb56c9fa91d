/*
 * Converts an ordered list of CommonPrintModel items into one byte array for a receipt printer.
 * Test and Tests items are laid out as views in a ReceiptLayoutBuilder. When an Image, QRCode or
 * Cut item arrives, the pending layout is rendered with renderAndReset and queued before that
 * item's bytes, so the output follows the model order. Tests rows with more than two columns are
 * first grouped by column count, and each column's widest text in a group sizes every row of that
 * group. Any layout left at the end is rendered, and all queued chunks are joined.
 */
package app.printer4

import android.graphics.Paint
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import printutil.ByteJoiner
import com.fensaren.data.printer.common_template.CommonPrintType
import com.fensaren.project_common.new_printer.VerticalScaleTextView
import app.printer.QrCodeBuilder
import app.printer.PrinterCommands
import app.printer.receipt.ReceiptLayoutBuilder
import app.print.text.CommonPrintModel
import app.print.text.buildAllCommands
import app.print.text.decodeImage
import app.print.text.getTextContent
import app.print.text.toImageBytes
import app.print.text.toQrCodeBytes

/**
 * Renders print models into printer data bytes.
 */
internal object ReceiptRenderer {
    /**
     * Maps the align string to a gravity; any value other than "center" or "right" falls back to
     * LEFT.
     */
    private fun alignGravity(model: CommonPrintModel): Int = when (model.align) {
        "center" -> Gravity.CENTER_HORIZONTAL
        "right" -> Gravity.RIGHT
        else -> Gravity.LEFT
    }

    /**
     * Mirror of alignGravity used when isRight is set: left and right swap and center stays, so
     * the fallback becomes RIGHT.
     */
    fun oppositeGravity(model: CommonPrintModel): Int = when (model.align) {
        "center" -> Gravity.CENTER_HORIZONTAL
        "right" -> Gravity.LEFT
        else -> Gravity.RIGHT
    }

    /**
     * Format item text, create a Text view to display.
     */
    private fun addTextViews(
        layoutGenerator: ReceiptLayoutBuilder,
        itemRootLayout: LinearLayout,
        text: String,
        model: CommonPrintModel,
        isRight: Boolean,
        resolutionRatio: Double
    ) {
        // Text is split on the literal `a_t` marker, and each non-blank piece becomes its own
        // TextView. A piece containing `a_i` is replaced whole by model.arStr and is dropped when
        // arStr is null. For "A`a_t``a_i``a_t`B" the pieces are "A", "`a_i`" and "B", giving three
        // views: A, arStr and B.
        if (text.contains("`a_t`")) {
            val textSplit = text.split("`a_t`")
            textSplit.forEach {
                if (it.isNotBlank()) {
                    if (it.contains("`a_i`")) {
                        val dynamic = model.arStr
                        if (dynamic != null) {
                            val textView = createTextView(
                                layoutGenerator,
                                if (model.graphContentTrim) dynamic.trim() else dynamic, model, isRight, resolutionRatio
                            )
                            itemRootLayout.addView(textView)
                        }
                    } else {
                        val textView = createTextView(
                            layoutGenerator,
                            if (model.graphContentTrim) it.trim() else it, model, isRight, resolutionRatio
                        )
                        itemRootLayout.addView(textView)
                    }
                }
            }
        } else {
            // Without the marker the text becomes one view and is not trimmed here.
            itemRootLayout.addView(createTextView(layoutGenerator, text, model, isRight, resolutionRatio))
        }
    }

    /**
     * Create a Text view to display.
     */
    private fun createTextView(
        layoutGenerator: ReceiptLayoutBuilder,
        text: String,
        model: CommonPrintModel,
        isRight: Boolean,
        resolutionRatio: Double
    ): TextView {
        // The size is truncated to a whole number: size 24 at ratio 0.667 gives 16, while at ratio
        // 0.5 the clamp to 0.6 gives 14.4, truncated to 14.
        val textView = layoutGenerator.createTextView(
            text,
            // The font scales with the resolution ratio, but never below 0.6 times its size.
            textSize = ((model.graphPrintTextSize * (if (resolutionRatio < 0.6) 0.6 else resolutionRatio)).toInt()).toFloat(),
        )
        // With isRight the mirrored gravity is used, so text sits opposite its configured side.
        textView.gravity = if (isRight) oppositeGravity(model) else alignGravity(model)
        if (model.strikeThrough) {
            // Strike through the whole item.
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        return textView
    }

    /**
     * Format item text
     */
    private fun formatText(it: String, model: CommonPrintModel): String {
        // Builds one string for width measuring with the same `a_t` and `a_i` rules as
        // addTextViews. The pieces are trimmed and concatenated with no separator, so "A `a_t` B"
        // becomes "AB". Blank pieces are dropped, and a null arStr adds nothing.
        return if (it.contains("`a_t`")) {
            val textSplit = it.split("`a_t`")
            buildString {
                textSplit.forEach { text ->
                    if (text.isNotBlank()) {
                        if (text.contains("`a_i`")) {
                            val dynamic = model.arStr
                            if (dynamic != null) {
                                this.append(dynamic)
                            }
                        } else {
                            this.append(text.trim())
                        }
                    }
                }
            }.trim()
        } else {
            it.trim()
        }
    }

    /**
     * Find the widest column text (per item index).
     */
    fun findWidestColumnTexts(
        models: List<CommonPrintModel>,
        layoutGenerator: ReceiptLayoutBuilder,
        measuredText: VerticalScaleTextView
    ): List<String> {
        // Column count comes from the first row, so models must be non-empty and no row may have
        // more items than the first. The callers pass groups built by equal item count, which
        // meets both conditions.
        val columnCount = models[0].models.size
        val columnTexts = MutableList(columnCount) { "" }
        val columnMaxWidth = MutableList(columnCount) { 0f }

        models.forEach { model ->
            model.models.forEachIndexed { index, item ->
                val trimmedText = model.models[index].content.trim()
                // Widths are measured on the raw trimmed content rather than on formatText output,
                // so markers are measured as literal text.
                val currentColumnWidth = layoutGenerator.measureTextWidth(measuredText, trimmedText)

                // Strictly greater keeps the first of equally wide texts, and a column whose texts
                // all measure 0 stays the empty string.
                if (currentColumnWidth > columnMaxWidth[index]) {
                    columnMaxWidth[index] = currentColumnWidth
                    columnTexts[index] = trimmedText
                }
            }
        }
        return columnTexts
    }

    /**
     * Builds the byte data sent to the printer.
     */
    fun buildPrintData(
        models: List<CommonPrintModel>,
        paperWidth: Int,
        isRight: Boolean,
        printerResolution: String,
        manuallyPaperWidthPx: Int
    ): ByteArray {

        // Output chunks in the order they will be sent: alignment prefixes, rendered layouts, and
        // image, QR and cut bytes.
        val imageRequests = arrayListOf<ByteArray>()
        val layoutGenerator = ReceiptLayoutBuilder(
            paperWidth = paperWidth,
            printerResolution = printerResolution,
            manuallyPaperWidthPx = manuallyPaperWidthPx,
        )
        // An empty text view reused only as the measuring tool for every width below.
        val measuredText = layoutGenerator.createTextView("")

        val modelItemText = models.map { model ->
            model to model.models.joinToString {
                formatText(it.content.trim(), it)
            }
        }
        // Rows with more than two columns, grouped by column count, share the widest column texts.
        val testsRows = modelItemText.filter {
            val model = it.first
            val itemText = it.second
            model.type == CommonPrintType.Tests && model.models.size > 2
        }.map { it.first }

        // Groups qualifying rows by item count in model order; rows with 3, 4 and 3 items give the
        // groups 3 to [first, third] and 4 to [second].
        val testRowMaps = mutableMapOf<Int, MutableList<CommonPrintModel>>()
        testsRows.forEach { testModels ->
            val size = testModels.models.size
            testRowMaps.getOrPut(size) { mutableListOf() }.add(testModels)
        }

        // Widest column texts for each column count, read again in the Tests branch.
        val widestColumnList = ArrayMap<Int, List<String>>()
        testRowMaps.forEach { (size, models) ->
            widestColumnList[size] = findWidestColumnTexts(models, layoutGenerator, measuredText)
        }

        // Ratio used whenever no manual paper width is set, which leaves text sizes unscaled.
        val resolutionRatio = 1.0
        models.forEach { model ->
            when (model.type) {
                CommonPrintType.Test -> {
                    val text =
                        if (model.graphContentTrim) model.content.trim() else model.content
                    // Blank text becomes an empty line before the dash checks. Text containing
                    // nine dashes and made only of '-' is a plain dashed line. When other
                    // characters are present, every '-' is stripped, so "---------Total---------"
                    // prints Total inside a dashed line.
                    if (text.isBlank()) {
                        layoutGenerator.addBlankLine()
                    } else if (text.contains("---------") && text.toSet().size == 1) {
                        layoutGenerator.addDashedLine()
                    } else if (text.contains("---------") && text.toSet().size != 1) {
                        layoutGenerator.addDashedLineWithText(text.replace("-", ""))
                    } else {
                        // Plain text gets a one-column row whose gravity follows the model and is
                        // mirrored when isRight.
                        val itemRootLayout = layoutGenerator
                            .addColumns(
                                1,
                                listOf(if (isRight) oppositeGravity(model) else alignGravity(model))
                            ).first()
                        // With a manual paper width, text scales by that width over the builder's
                        // paper width; 384 px over 576 px gives about 0.667.
                        val paperWidthRatio = if (manuallyPaperWidthPx == 0) {
                            resolutionRatio
                        } else {
                            manuallyPaperWidthPx.toDouble() / layoutGenerator.getPaperWidthPx(
                                paperWidth,
                                printerResolution
                            )
                        }
                        addTextViews(
                            layoutGenerator,
                            itemRootLayout,
                            text,
                            model,
                            isRight, paperWidthRatio
                        )
                    }
                }
                CommonPrintType.Tests -> {
                    // Rows with more than two columns are measured against the widest
                    // column texts of all rows with the same column count.
                    val textWidth =
                        if (model.models.size > 2) {
                            // textWidth measures all column texts joined with ", ", so it includes
                            // the separators and exceeds the sum of the single column widths.
                            val sameMax =
                                widestColumnList.getOrDefault(model.models.size, mutableListOf())
                            if (sameMax.isNotEmpty()) {
                                sameMax.joinToString {
                                    it.trim()
                                }.let {
                                    layoutGenerator.measureTextWidth(measuredText, it)
                                }
                            } else {
                                model.models.joinToString {
                                    formatText(it.content.trim(), it)
                                }.let {
                                    layoutGenerator.measureTextWidth(measuredText, it)
                                }
                            }
                        } else {
                            model.models.joinToString {
                                formatText(it.content.trim(), it)
                            }.let {
                                layoutGenerator.measureTextWidth(measuredText, it)
                            }
                        }
                    // Each weight is a column's own width over textWidth, times 10, so the weights
                    // add up to less than 10. For example, widths 30 and 50 in a joined width of
                    // 90 give 3.33 and 5.56.
                    val items = (if (model.models.size > 2) {
                        val sameMax =
                            widestColumnList.getOrDefault(model.models.size, mutableListOf())
                        if (sameMax.isNotEmpty()) {
                            sameMax.map { it.trim() }.map {
                                it to layoutGenerator.measureTextWidth(measuredText, it)
                            }
                        } else {
                            model.models.map { item ->
                                val trimmedText = formatText(item.content, item)
                                trimmedText to layoutGenerator.measureTextWidth(measuredText, trimmedText)
                            }
                        }
                    } else {
                        model.models.map { item ->
                            val trimmedText = formatText(item.content, item)
                            trimmedText to layoutGenerator.measureTextWidth(measuredText, trimmedText)
                        }
                    }).map { text ->
                        val textsRatio = text.second / textWidth
                        // Column weights are scaled to a row total of 10.
                        textsRatio * 10
                    }

                    val widthProportions = items.map {
                        it.toDouble()
                    }
                    val itemsWidthProportions = widthProportions.toMutableList()
                    // Continuing the example, 10 minus 8.89 adds 1.11, giving 3.33 and 6.67. With
                    // isRight the first item is padded, and after the reversal below that item
                    // sits in the rightmost column, so the padding lands on the rightmost column
                    // either way. A row with no items skips this step.
                    if (itemsWidthProportions.isNotEmpty()) {
                        val totalWeight = itemsWidthProportions.reduceOrNull { acc, d ->
                            acc + d
                        } ?: 0.0
                        // Pad the last column (the first when right-aligned) so the weights add up to 10.
                        val fewItems = 10 - totalWeight
                        if (isRight) {
                            itemsWidthProportions[0] = itemsWidthProportions[0] + fewItems
                        } else {
                            itemsWidthProportions[itemsWidthProportions.lastIndex] =
                                itemsWidthProportions[itemsWidthProportions.lastIndex] + fewItems
                        }
                    }
                    // The total before clamping, which is 10 after the padding.
                    val sumBefore = itemsWidthProportions.reduceOrNull { acc, d ->
                        acc + d
                    } ?: 0.0
                    // With two columns or fewer, every column gets a weight of at least 1.
                    if (itemsWidthProportions.size <= 2) {
                        itemsWidthProportions.forEachIndexed { index, d ->
                            if (d < 1.0) {
                                itemsWidthProportions[index] = 1.0
                            }
                        }
                    }
                    val sumAfter = itemsWidthProportions.reduceOrNull { acc, d ->
                        acc + d
                    } ?: 0.0
                    // Take the added weight back from the widest column.
                    val exitWeightGap = sumAfter - sumBefore
                    // For example, weights 0.5 and 9.5 are clamped to 1.0 and 9.5, a gap of 0.5,
                    // so 9.5 drops to 9.0 and the total is 10 again. Rows with more than two
                    // columns never produce a gap.
                    if (exitWeightGap != 0.0) {
                        // indexOf takes the first maximum when columns tie; max has a weight to
                        // work on because a non-zero gap needs at least one.
                        val index = itemsWidthProportions.indexOf(itemsWidthProportions.max())
                        val maxQuantityField = itemsWidthProportions[index]
                        itemsWidthProportions[index] = maxQuantityField - exitWeightGap
                    }
                    // Create a line.
                    val itemRootLayout = layoutGenerator
                        .addColumns(
                            model.models.size,
                            model.models.map { item ->
                                alignGravity(item)
                            },
                            // Set the width of the item
                            averageContentList = if (isRight) itemsWidthProportions.reversed() else itemsWidthProportions
                        )
                    model.models.forEachIndexed { index, modelItem ->
                        val text = modelItem.content.trim()
                        // A blank item adds no view, but its column keeps its weight and stays
                        // empty.
                        if (text.isNotBlank()) {
                            val adjustIndex =
                                // If the text is right-aligned, the text is arranged from right to left.
                                if (isRight) model.models.size - 1 - index else index
                            // Containers are in left-to-right order, so with isRight the first
                            // item goes into the rightmost container, matching the reversed
                            // weights.
                            val containerLayout = itemRootLayout[adjustIndex]
                            // The same ratio as for single-column text, computed for each item.
                            val paperWidthRatio = if (manuallyPaperWidthPx == 0) {
                                resolutionRatio
                            } else {
                                manuallyPaperWidthPx.toDouble() / layoutGenerator.getPaperWidthPx(
                                    paperWidth,
                                    printerResolution
                                )
                            }
                            addTextViews(
                                layoutGenerator,
                                containerLayout,
                                text,
                                modelItem,
                                isRight,
                                paperWidthRatio
                            )
                        }
                    }
                }
                CommonPrintType.Image -> {
                    // Bytes chosen by the model's alignment
                    val arrays: ByteArray = when (model.align) {
                        "center" -> byteArrayOf(0x1B, 0x61, 0x01)
                        "right" -> byteArrayOf(0x1B, 0x61, 0x02)
                        else -> byteArrayOf(0x1B, 0x61, 0x00)
                    }
                    // The three-byte alignment prefix differs only in its last byte. It is queued
                    // before the flushed text layout, and the image bytes follow.
                    imageRequests.addAll(listOf(arrays))
                    // Flush the pending text layout before the image
                    layoutGenerator.renderAndReset()?.let {
                        imageRequests.add(it)
                    }
                    val bytes = model.toImageBytes()
                    // When toImageBytes returns null, only the prefix and any flushed layout are
                    // queued for this item.
                    if (bytes != null) {
                        imageRequests.add(bytes)
                    }
                }
                CommonPrintType.QRCode -> {
                    // Bytes chosen by the model's alignment
                    val arrays: ByteArray = when (model.align) {
                        "center" -> byteArrayOf(0x1B, 0x61, 0x01)
                        "right" -> byteArrayOf(0x1B, 0x61, 0x02)
                        else -> byteArrayOf(0x1B, 0x61, 0x00)
                    }
                    imageRequests.addAll(listOf(arrays))
                    // Flush the pending text layout before the QR code
                    layoutGenerator.renderAndReset()?.let {
                        imageRequests.add(it)
                    }
                    val qrBytes = model.toQrCodeBytes()
                    // QR bytes are queued unconditionally, after the prefix and any flushed
                    // layout.
                    imageRequests.add(qrBytes)
                }
                CommonPrintType.Cut -> {
                    // Flush the pending text layout before cutting
                    layoutGenerator.renderAndReset()?.let {
                        imageRequests.add(it)
                    }
                    QrCodeBuilder.buildCut(100)
                    // The cut command is queued after the flushed layout, so it follows all
                    // earlier content.
                    imageRequests.add(PrinterCommands.cutPaperFeed)
                }
                else -> {
                    // No action
                }
            }
        }
        // Only a layout with children is rendered; a null result from renderAndReset adds nothing.
        if (layoutGenerator.root.childCount > 0) {
            // Render whatever text layout is left.
            layoutGenerator.renderAndReset()?.let {
                imageRequests.add(it)
            }
        }
        // All chunks are passed to ByteJoiner in queue order to form the single returned array.
        return ByteJoiner.byteArraysToBytes(imageRequests.toTypedArray())
    }
}
