/*
 * Draws a white panel whose top edge sits centerHeight below the canvas top and rises in the
 * middle into a rounded tab about 100 dp wide that reaches y 0. The tab is then outlined with a 2
 * px stroke in the hint color. A single Path runs left to right along the top, down the right side
 * and along the bottom, then closes. The same path is filled first and stroked second, so the
 * outline stays on top.
 */
package table.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

// Converts with the density of the given draw scope
private fun Dp.toPx(scope: DrawScope): Float = with(scope) { this@toPx.toPx() }

internal object AdditionalCostCanvasDraw: (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val canvasHeight = scope.size.height
        val canvasWidth = scope.size.width

        val centerWidth = 100.dp.toPx(scope)
        val centerHeight = 40.dp.toPx(scope)

        //在水平方向的左右以及中间的边角圆润度
        val borderRadius = 12.dp
        //在中间凸起的阶梯的高度
        val centerJtHeight = 13.dp
        //影响阶梯平缓的贝塞尔因子。
        val centerOffset = 4.dp

        val path = Path()
        path.reset()
        path.moveTo(0f, centerHeight)

        //先画中间部分
        //水平线
        path.lineTo((canvasWidth - centerWidth) / 2, centerHeight)
        //从左到右，第一个凸起的背景贝塞尔
        path.cubicTo(
            (canvasWidth - centerWidth) / 2 + borderRadius.toPx(scope) - centerOffset.toPx(scope),
            centerHeight,
            canvasWidth / 2 - centerJtHeight.toPx(scope) - centerOffset.toPx(scope),
            0f,
            canvasWidth / 2 - centerOffset.toPx(scope) - centerOffset.toPx(scope),
            0f,
        )

        // This second curve descends back to centerHeight. On a 400 px canvas at density 1, the
        // first curve ends at (192, 0) and this one ends at (246, 40), so the tab spans x 150 to
        // 246.
        path.cubicTo(
            //第二个向上折起的点,f(0)
            canvasWidth / 2 + centerJtHeight.toPx(scope) - centerOffset.toPx(scope),
            0f,
            //第三个向下折起的点f(1)
            ((canvasWidth - centerWidth) / 2 + centerWidth) - borderRadius.toPx(scope) - centerOffset.toPx(scope),
            centerHeight,
            ((canvasWidth - centerWidth) / 2 + centerWidth) - centerOffset.toPx(scope),
            centerHeight,
        )

        //其它区域
        path.lineTo(canvasWidth, centerHeight)
        // The right, bottom and closing edges turn the top line into a closed panel that can be
        // filled.
        path.lineTo(canvasWidth, canvasHeight)
        path.lineTo(0f, canvasHeight)
        path.close()

        // 画背景
        scope.drawPath(path = path, color = Color.White)
        //画描边
        scope.drawPath(path = path, color = ThemeColors.textHint, style = Stroke(width = 2f))
    }
}
