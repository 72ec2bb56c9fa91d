/*
 * Stretches a text view's drawn content vertically by `textScaleY`. The measured height is scaled
 * by the same factor so the stretched text is not clipped.
 */
package com.fensaren.project_common.new_printer

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Scales text height vertically
 */
class VerticalScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var textScaleY: Float = 1f

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Scales around the top-left corner, so the text grows downward.
        canvas.scale(1f, textScaleY, 0f, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (textScaleY != 1f) {
            // For example, a measured height of 40 with a scale of 1.5 becomes 60.
            val scaledHeight = (measuredHeight * textScaleY).toInt()
            setMeasuredDimension(measuredWidth, scaledHeight)
        }
    }
}
