/*
 * Draws a horizontal dashed line through the vertical center of the view, broken in the middle by
 * a fixed text label. `configureDashedLine` must be called before the text has a size. Until then
 * the text width is zero and the two line halves meet at the center.
 */
package com.fensaren.project_common.new_printer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * The text is a required constructor argument, so this view is built from code rather than
 * inflated.
 */
@SuppressLint("ViewConstructor")
class DashedLineMiddleTextView  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val middleText: String ): View (context, attrs, defStyleAttr) {

    private val linePaint = Paint()
    private val textPaint = Paint()
    private val linePath = Path()
    private var textWidth: Float = 0F
    private var textHeight: Float = 0F
    private var fontMetrics: Paint.FontMetrics? = null

    init {
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
    }

    fun configureDashedLine(dashOn: Float, dashOff: Float, color: Int, strokeWidth: Float) {
        linePaint.pathEffect = DashPathEffect(floatArrayOf(dashOn, dashOff), 0f)
        linePaint.color = color
        linePaint.strokeWidth = strokeWidth

        // 预测量文字
        textPaint.textSize = spToPx(this.context, 22F)
        textWidth = textPaint.measureText(middleText)
        fontMetrics = textPaint.fontMetrics
        fontMetrics?.let {
            // Ascent is negative, so the sum is minus the text's visual height. For example,
            // ascent -20 and descent 5 give -15.
            textHeight = it.ascent + it.descent
        }
        invalidate()
    }

    fun spToPx(context: Context, sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePath.reset()

        // 计算文字的位置，使其垂直居中
        val verticalPosition = (height / 2) - (textHeight / 2f)
        val textStartPosition = ((width - textWidth) / 2f)
        canvas.drawText(middleText, textStartPosition, verticalPosition, textPaint)

        // 画左侧虚线
        linePath.moveTo(0f, height / 2f)
        // The gap equals the text width. For example, width 300 and text 100 give dashes from 0 to
        // 100 and from 200 to 300.
        linePath.lineTo((width - textWidth) / 2f, height / 2f)

        // 画右侧虚线
        linePath.moveTo((width + textWidth) / 2f, height / 2f)
        linePath.lineTo(width.toFloat(), height / 2f)

        canvas.drawPath(linePath, linePaint)
    }
}
