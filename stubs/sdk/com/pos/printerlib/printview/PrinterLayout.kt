// Stand-in for the TianYu USB printer library page view (see com/pos/printerlib/helper/PrinterFinder.kt):
// a vertical layout the receipt lines are added to, drawn into one bitmap at the printer's width.
package com.pos.printerlib.printview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class TextPrintLine {
    var isBold = false
    var isInvert = false
    var isItalic = false
    var size = 24
    /** 0 left, 1 center, 2 right. */
    var position = 0
    var content: String? = null
}

class BitmapPrintLine(val bitmap: Bitmap) {
    /** 0 left, 1 center, 2 right. */
    var position = 0
}

class PrinterLayout(context: Context) : LinearLayout(context) {

    interface ViewToBitmapListener {
        fun success(bitmap: Bitmap)
        fun failure()
    }

    var lineSpace = 0
    var font: Typeface = Typeface.MONOSPACE

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    private fun gravityOf(position: Int) = when (position) {
        0 -> Gravity.LEFT
        1 -> Gravity.CENTER_HORIZONTAL
        else -> Gravity.RIGHT
    }

    fun addText(line: TextPrintLine) {
        val view = TextView(context).apply {
            text = line.content
            gravity = gravityOf(line.position)
            setTextColor(if (line.isInvert) Color.WHITE else Color.BLACK)
            if (line.isInvert) setBackgroundColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, line.size.toFloat())
            val style = when {
                line.isBold && line.isItalic -> Typeface.BOLD_ITALIC
                line.isBold -> Typeface.BOLD
                line.isItalic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            setTypeface(font, style)
            setPadding(0, lineSpace, 0, lineSpace)
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun addBitmap(line: BitmapPrintLine) {
        val view = ImageView(context).apply { setImageBitmap(line.bitmap) }
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = gravityOf(line.position)
        })
    }

    /** Lays the page out at PAPER_WIDTH pixels and draws it into one bitmap. */
    fun viewToBitmap(listener: ViewToBitmapListener) {
        try {
            measure(
                View.MeasureSpec.makeMeasureSpec(PAPER_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            layout(0, 0, measuredWidth, measuredHeight)
            val bitmap = Bitmap.createBitmap(PAPER_WIDTH, measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            listener.success(bitmap)
        } catch (e: RuntimeException) {
            listener.failure()
        }
    }

    companion object {
        /** Printable width of the 80 mm head in dots. */
        const val PAPER_WIDTH = 576
    }
}
