/*
 * Draws one dashed horizontal line across the full width, at half the view's height.
 * `setDashStyle` supplies the dash pattern, color and stroke width, then requests a redraw.
 */
package com.fensaren.project_common.new_printer

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class DashedLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val dashPaint = Paint()
    private val dashPath = Path()

    init {
        dashPaint.style = Paint.Style.STROKE
        dashPaint.isAntiAlias = true
    }

    fun setDashStyle(dashOn: Float, dashOff: Float, color: Int, strokeWidth: Float) {
        // dashOn 线的长度，dashOff 间隔的长度
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(dashOn, dashOff), 0f)
        dashPaint.color = color
        dashPaint.strokeWidth = strokeWidth
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is rebuilt on each draw so it follows the current width and height.
        dashPath.reset()
        dashPath.moveTo(0f, height / 2f)
        dashPath.lineTo(width.toFloat(), height / 2f)
        canvas.drawPath(dashPath, dashPaint)
    }
}
