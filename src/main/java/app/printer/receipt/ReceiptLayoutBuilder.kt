/*
 * Builds a receipt as an off-screen Android view tree and turns it into ESC/POS raster bytes.
 * Callers append blank lines, dashed separators, rows or proportional columns to a vertical root,
 * then call renderToBytes or renderAndReset. Rendering measures and lays out the tree, switches
 * any column whose text wraps to vertical stacking, and lays out again. It then draws the root
 * into a bitmap, scales it to the cached paper width and hands it to EscPosBitmapEncoder. The root
 * is shared mutable state, so views accumulate across calls until renderAndReset clears them.
 */
package app.printer.receipt

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.Utils
import com.fensaren.project_common.new_printer.DashedLineMiddleTextView
import com.fensaren.project_common.new_printer.DashedLineView
import com.fensaren.project_common.new_printer.VerticalScaleTextView

/**
 * 小票布局构建器
 * 字体使用 Raveo_Regular 和 Raveo_Bold
 */
class ReceiptLayoutBuilder(
    paperWidth: Int,
    printerResolution: String,
    manuallyPaperWidthPx: Int
) {
    val app: Application = Utils.getApp()
    val root: LinearLayout
    /**
     * The target width for the final bitmap and the base for column widths; it is fixed at
     * construction.
     */
    val cachedPaperWidthPx: Int
    val regularTypeface: Typeface
    val boldTypeface: Typeface
    /**
     * paint and textBounds are reused by every measureTextWidth call, and the bounds are
     * overwritten each time.
     */
    val paint = Paint()
    val textBounds = Rect()
    /**
     * Filled on the first getPaperWidthPx call and returned unchanged afterwards, whatever
     * arguments later calls pass.
     */
    var paperWidthPx: Int = 0
    init {
        root = LinearLayout(app).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.WHITE)
        }

        // A nonzero manual width wins. Otherwise 58 selects the 58 mm table and any other value
        // selects the 80 mm table, with 384 or 576 for unknown resolution keys. For example,
        // paperWidth 80 with "203dpi" gives 640.
        cachedPaperWidthPx = if (manuallyPaperWidthPx != 0) {
            manuallyPaperWidthPx
        } else if (paperWidth == 58) {
            widths58mm[printerResolution] ?: 384
        } else {
            widths80mm[printerResolution] ?: 576
        }

        // Both fonts are loaded once per builder and shared by every text view it creates.
        regularTypeface = Typeface.createFromAsset(app.assets, "fonts/Raveo_Regular.otf")
        boldTypeface = Typeface.createFromAsset(app.assets, "fonts/Raveo_Bold.otf")
    }

    /** 获取纸张宽度（像素） */
    fun getPaperWidthPx(paperWidth: Int, printerResolution: String): Int {
        if (paperWidthPx == 0) {
            paperWidthPx = if (paperWidth == 58) {
                widths58mm[printerResolution] ?: 384
            } else {
                widths80mm[printerResolution] ?: 576
            }
        }
        return paperWidthPx
    }

    /** 添加一行空白 */
    fun addBlankLine() {
        // An empty text view 30 px tall serves as vertical spacing.
        val textView = createTextView(
            text = "",
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = 30
        )
        root.addView(textView)
    }

    /** 添加点点线 */
    fun addDashedLine() {
        val context = Utils.getApp()
        val dashedLine = DashedLineView(context)
        dashedLine.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            20
        )
        dashedLine.setDashStyle(
            10f,   // dashWidth
            5f,    // dashGap
            Color.BLACK,
            2f     // lineHeight
        )
        root.addView(dashedLine)
    }

    /** 添加带文字的点点中间线 */
    fun addDashedLineWithText(text: String) {
        val context = Utils.getApp()
        val dashedLine = DashedLineMiddleTextView(context, middleText = text)
        dashedLine.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            50
        )
        dashedLine.configureDashedLine(
            10f,   // dashWidth
            5f,    // dashGap
            Color.BLACK,
            2f     // lineHeight
        )
        root.addView(dashedLine)
    }

    /** 添加一行布局 */
    fun addRow(
        width: Int,
        height: Int
    ): LinearLayout {
        // The row is returned so the caller can fill it with views.
        val row = createRow(width, height)
        root.addView(row)
        return row
    }

    /**
     * 添加多列
     * 将纸张宽度平均分成 10 份，按 averageContentList 的比例分配
     */
    fun addColumns(
        totalColumn: Int,
        columnGravityList: List<Int>,
        averageContentList: List<Double>? = null
    ): List<LinearLayout> {
        // Widths are in tenths of the paper. With 576 px paper and proportions [6.0, 4.0], the
        // columns get 345.6 and 230.4 px, truncated to 345 and 230.
        val unitWidth = cachedPaperWidthPx / 10.0
        // With one column or no proportions, a single full-width column is made. columnGravityList
        // needs one entry per resulting column.
        val widthList = if (totalColumn > 1 && averageContentList != null) {
            averageContentList.map { it * unitWidth }.toDoubleArray()
        } else {
            doubleArrayOf(cachedPaperWidthPx.toDouble())
        }

        val rows = mutableListOf<LinearLayout>()
        val parentRow = addRow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        widthList.forEachIndexed { index, width ->
            val columnRow = createRow(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            columnRow.gravity = columnGravityList[index]
            // The tag marks the column for stackWrappedColumns, which expects each child of it to
            // be a TextView.
            columnRow.tag = "layout_tag_column"
            parentRow.addView(columnRow)
            rows.add(columnRow)
        }

        return rows
    }

    /** 渲染为位图字节数据 */
    fun renderToBytes(): ByteArray? {
        // Unspecified specs let the tree size itself to its content. This first pass gives each
        // text view a layout whose line count can then be read.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)

        stackWrappedColumns(root)

        // Measured again because switching a column to vertical changes its height.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)

        // Returns null if the root measured to zero width or height. Otherwise the bitmap is
        // scaled to the paper width, keeping its aspect ratio, before encoding.
        return captureView(root)?.let { bitmap ->
            scaleBitmap(bitmap, cachedPaperWidthPx)
        }?.let { scaled ->
            EscPosBitmapEncoder.encodeBitmap(scaled).toByteArray()
        }
    }

    /** 渲染并重置 */
    fun renderAndReset(): ByteArray? {
        val result = renderToBytes()
        // Only child views are cleared; fonts and widths stay, so the builder can be used for the
        // next receipt.
        root.removeAllViews()
        return result
    }

    /** 捕获视图为位图 */
    fun captureView(view: View): Bitmap? {
        // A zero-size view cannot back a bitmap, so null is returned instead.
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /** 缩放位图 */
    fun scaleBitmap(bitmap: Bitmap, targetWidth: Int): Bitmap {
        // For example, a 400 by 1000 capture scaled to 576 gets height 1440.
        val ratio = bitmap.height.toFloat() / bitmap.width
        val targetHeight = (targetWidth * ratio).toInt()
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    }

    /** 测量文本宽度 */
    fun measureTextWidth(textView: TextView, text: String): Float {
        // Measures with the shared paint's own settings; the textView argument is not read.
        paint.getTextBounds(text, 0, text.length, textBounds)
        return textBounds.width().toFloat()
    }

    fun createTextView(
        text: String,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        gravity: Int = Gravity.LEFT,
        scaleX: Float = 1f,
        scaleY: Float = 1f,
        isBold: Boolean = false,
        textSize: Float = 24f
    ): VerticalScaleTextView {
        val context = app
        val textView = VerticalScaleTextView(context).apply {
            // 设置字体
            typeface = if (isBold) boldTypeface else regularTypeface
            // 设置布局参数
            layoutParams = LinearLayout.LayoutParams(width, height)
            this.text = text
            // Sizes are raw pixels, so the default 24f is 24 px regardless of screen density.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            this.gravity = gravity
            this.textScaleX = scaleX
            this.textScaleY = scaleY
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
        }
        return textView
    }

    fun createRow(width: Int, height: Int): LinearLayout {
        return LinearLayout(app).apply {
            // Children of a row are laid out left to right; addColumns also starts its columns
            // this way.
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(width, height)
            setBackgroundColor(Color.WHITE)
        }
    }

    /** 列中有文字换行时，将该列改为纵向排列 */
    fun stackWrappedColumns(group: ViewGroup) {
        // Recurses into nested groups, but does not look inside tagged columns.
        group.children.forEach { child ->
            if (child.tag == "layout_tag_column") {
                val columnRow = child as LinearLayout
                // Every child of a tagged column is cast to TextView. The column stacks when any
                // child wraps onto more than one line.
                val shouldStack = columnRow.children.any { textView ->
                    (textView as TextView).layout.lineCount > 1
                }
                if (shouldStack) {
                    // Stacked children then sit one below another within the same column width.
                    columnRow.orientation = LinearLayout.VERTICAL
                }
            } else if (child is ViewGroup) {
                stackWrappedColumns(child)
            }
        }
    }
}
