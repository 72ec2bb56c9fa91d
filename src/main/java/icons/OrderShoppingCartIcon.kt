/*
 * Builds and caches a 100×100 vector image from six filled polygons drawn in order, with each
 * later path painting over earlier ones. White and light gray faces meet along a shared zigzag
 * edge, two bands take the theme's selected color, and two black fills at 30% alpha darken
 * whatever lies beneath them. getIcon returns the cached icon field when it is set, and otherwise
 * builds and stores the image. setIcon replaces or clears the cache, and a cleared cache makes the
 * next call rebuild with the current selectedColor.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.ThemeColors

public object OrderShoppingCartIcon {
    @JvmField
    public var icon: ImageVector? = null

    @JvmStatic
    public fun getIcon(stabilityHolder: StabilityHolder): ImageVector {
        if (icon != null) return icon!!
        return ImageVector.Builder(
            name = "IcOrderShoppingCart",
            defaultWidth = 100.dp,
            defaultHeight = 100.dp,
            viewportWidth = 100f,
            viewportHeight = 100f
        ).apply {
            // The white face's top edge steps from (25,20.25) up to (88,9.25) through alternating
            // slants and horizontal runs. horizontalLineTo and verticalLineTo take absolute
            // coordinates, so horizontalLineTo(58f) keeps y at 26.25.
            path(
                name = "",
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(25f, 20.25f)
                lineTo(31.5f, 29.25f)
                lineTo(40f, 30.75f)
                lineTo(46.5f, 26.25f)
                horizontalLineTo(58f)
                lineTo(62.5f, 21.75f)
                horizontalLineTo(70.5f)
                lineTo(74.5f, 16.75f)
                horizontalLineTo(82.5f)
                lineTo(88f, 9.25f)
                verticalLineTo(71.25f)
                lineTo(31f, 86.75f)
                lineTo(25f, 78.75f)
                lineTo(12.5f, 74.25f)
                verticalLineTo(14.75f)
                lineTo(25f, 20.25f)
                close()
            }
            // This light gray face sits above the white one. It repeats the white face's zigzag
            // vertices exactly, so the two meet without a gap, then returns along a higher zigzag
            // that peaks at (69.5,1.25).
            path(
                name = "",
                fill = SolidColor(Color(0xFFEDEDED)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(24.5f, 14.75f)
                horizontalLineTo(12.5f)
                lineTo(25f, 20.25f)
                lineTo(31.5f, 29.25f)
                lineTo(40f, 30.75f)
                lineTo(46.5f, 26.25f)
                horizontalLineTo(58f)
                lineTo(62.5f, 21.75f)
                horizontalLineTo(70.5f)
                lineTo(74.5f, 16.75f)
                horizontalLineTo(82.5f)
                lineTo(88f, 9.25f)
                lineTo(74.5f, 8.25f)
                lineTo(69.5f, 1.25f)
                lineTo(65f, 3.75f)
                horizontalLineTo(57.5f)
                lineTo(52.5f, 7.75f)
                horizontalLineTo(42f)
                lineTo(37f, 11.25f)
                horizontalLineTo(28f)
                lineTo(24.5f, 14.75f)
                close()
            }
            // Black at 0.3 alpha darkens the gray beneath it in the strip between x 69.5 and 74.5,
            // from the peak at y 1.25 down to y 21.75.
            path(
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.3f,
                stroke = null,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(69.5f, 21.75f)
                verticalLineTo(1.25f)
                lineTo(74.5f, 8.25f)
                verticalLineTo(16.75f)
                lineTo(70.5f, 21.75f)
                horizontalLineTo(69.5f)
                close()
            }
            // A selected-color band below the white face's lower-left edge, running from
            // (12.5,74.25) and (25,78.75) down to y 84.25 and 98.75.
            path(
                name = "",
                fill = SolidColor(ThemeColors.selectedColor),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(25f, 78.75f)
                lineTo(12.5f, 74.25f)
                verticalLineTo(84.25f)
                lineTo(25f, 89.25f)
                lineTo(31f, 98.75f)
                verticalLineTo(86.75f)
                lineTo(25f, 78.75f)
                close()
            }
            // A translucent strip from x 25 to about 31.5, spanning y 20.25 to 98.75. It shades
            // both the white face and the band drawn just before it.
            path(
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.3f,
                stroke = null,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(25f, 89.25f)
                verticalLineTo(20.25f)
                lineTo(31.5f, 29.25f)
                lineTo(31f, 98.75f)
                lineTo(25f, 89.25f)
                close()
            }
            // A selected-color band along the bottom-right edge, 10.5 units tall at x 88 (71.25 to
            // 81.75) and 12 at x 31 (86.75 to 98.75). It is drawn last, so nothing paints over it.
            path(
                name = "",
                fill = SolidColor(ThemeColors.selectedColor),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(31f, 86.75f)
                lineTo(88f, 71.25f)
                verticalLineTo(81.75f)
                lineTo(31f, 98.75f)
                verticalLineTo(86.75f)
                close()
            }
        }.build().also { icon = it }
    }

    @JvmStatic
    public fun setIcon(icon: ImageVector?) { this.icon = icon }
}
