/*
 * Builds a 40 by 41 dp icon, exposed on StabilityHolder and cached in
 * IcConfirmOrderRemark.cachedVector after the first read. It is drawn as one selectedColor path
 * made of three closed subpaths: a slanted bar with a squared-off lower end, a small cap beyond
 * its upper end, and a rounded horizontal bar along the bottom. The viewport matches the default
 * size, so one unit is one dp.
 */
package icons

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.selectedColor

val StabilityHolder.IcConfirmOrderRemark: ImageVector
    get() {
        if (icons.IcConfirmOrderRemark.cachedVector != null) {
            return icons.IcConfirmOrderRemark.cachedVector!!
        }
        icons.IcConfirmOrderRemark.cachedVector = Builder(name = "IcConfirmOrderRemark", defaultWidth = 40.0.dp,
                defaultHeight = 41.0.dp, viewportWidth = 40.0f, viewportHeight = 41.0f).apply {
            // EvenOdd only matters where subpaths overlap, and these three do not, so each one
            // fills solid.
            path(fill = SolidColor(selectedColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // This is the slanted body: its long edges run diagonally from upper right to
                // lower left, and the lower end is squared off with radius-1 corners near (9.57,
                // 28.05).
                moveTo(22.6817f, 8.8369f)
                lineTo(28.0367f, 14.1239f)
                lineTo(14.2187f, 27.7587f)
                curveTo(14.0316f, 27.9434f, 13.7792f, 28.0469f, 13.5163f, 28.0469f)
                horizontalLineTo(9.5717f)
                curveTo(9.0194f, 28.0469f, 8.5717f, 27.5992f, 8.5717f, 27.0469f)
                verticalLineTo(23.178f)
                curveTo(8.5717f, 22.9105f, 8.6789f, 22.6541f, 8.8693f, 22.4662f)
                lineTo(22.6817f, 8.8369f)
                close()
                // The cap sits about 2 units up and to the right of the body's parallel upper
                // edge, leaving a visible gap between them.
                moveTo(29.4477f, 12.7469f)
                lineTo(32.2697f, 9.9589f)
                lineTo(32.2867f, 10.0099f)
                curveTo(32.4272f, 9.7032f, 32.5f, 9.3698f, 32.5f, 9.0324f)
                curveTo(32.5f, 8.695f, 32.4272f, 8.3616f, 32.2867f, 8.0549f)
                lineTo(28.8867f, 4.6549f)
                curveTo(28.7584f, 4.5233f, 28.605f, 4.4187f, 28.4357f, 4.3473f)
                curveTo(28.2664f, 4.2759f, 28.0844f, 4.2391f, 27.9007f, 4.2391f)
                curveTo(27.7169f, 4.2391f, 27.535f, 4.2759f, 27.3656f, 4.3473f)
                curveTo(27.1963f, 4.4187f, 27.0429f, 4.5233f, 26.9147f, 4.6549f)
                lineTo(24.0927f, 7.4429f)
                lineTo(29.4477f, 12.7469f)
                close()
                // The bottom bar runs from x 4 to 36 and y 31.05 to 35.05 with semicircular ends
                // of radius 2, and 1.1046 is about 0.552 of that radius.
                moveTo(6.0f, 31.0469f)
                curveTo(4.8954f, 31.0469f, 4.0f, 31.9423f, 4.0f, 33.0469f)
                curveTo(4.0f, 34.1514f, 4.8954f, 35.0469f, 6.0f, 35.0469f)
                horizontalLineTo(34.0f)
                curveTo(35.1046f, 35.0469f, 36.0f, 34.1514f, 36.0f, 33.0469f)
                curveTo(36.0f, 31.9423f, 35.1046f, 31.0469f, 34.0f, 31.0469f)
                horizontalLineTo(6.0f)
                close()
            }
        }.build()
        return icons.IcConfirmOrderRemark.cachedVector!!
    }

/** The built vector, kept until KioskSettingState.resetAll clears it for a new theme color. */
object IcConfirmOrderRemark {
    var cachedVector: ImageVector? = null
}
