/*
 * Draws the dashed dividers as one 1dp grey line along the top edge of the canvas, dashed 2dp on
 * and 2dp off. Every HorizontalDottedLineDivider passes this single object as its onDraw.
 */
package coupon.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object DashedLineDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // All lengths go through dp.toPx() so the stroke and dashes scale with density; the
            // stroke is centred on y = 0, so half of its width falls above the canvas top.
            drawScope.drawLine(
                color = Color(0xFFE8E8E8),  // 分割线的灰色
                start = Offset(0f, 0f),  // 线段起点
                end = Offset(drawScope.size.width, 0f),  // 线段终点
                strokeWidth = 1.dp.toPx(),  // 线段宽度，使用转换为像素的dp值
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(2.dp.toPx(), 2.dp.toPx()), 0f)  // 虚线样式
            )
        }
    }
}
