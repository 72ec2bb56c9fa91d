/*
 * Builds and caches an 80×80 vector image of a white plus sign on a rounded square filled with the
 * theme's selected color. getIcon returns the icon field when it is set. Otherwise it builds both
 * paths, background first so the plus paints over it, and stores the result. Because the color is
 * captured at build time, setIcon(null) is what makes the next getIcon pick up a changed
 * selectedColor.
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

public object MenuAddIcon {
    @JvmField
    public var icon: ImageVector? = null

    @JvmStatic
    public fun getIcon(stabilityHolder: StabilityHolder): ImageVector {
        if (icon != null) return icon!!
        return ImageVector.Builder(
            name = "IcMenuAdd",
            defaultWidth = 80.dp,
            defaultHeight = 80.dp,
            viewportWidth = 80f,
            viewportHeight = 80f
        ).apply {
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
                // Straight edges stop 10 units short of each corner, and each arcTo draws a
                // quarter circle of radius 10 to the next edge; for example, (70,0) to (80,10)
                // bends around the center (70,10).
                moveTo(10f, 0f)
                lineTo(70f, 0f)
                arcTo(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 80f, 10f)
                lineTo(80f, 70f)
                arcTo(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 70f, 80f)
                lineTo(10f, 80f)
                arcTo(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 70f)
                lineTo(0f, 10f)
                arcTo(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 10f, 0f)
                close()
            }
            // The fill is fully transparent, so only the 8-unit white stroke of the plus shows.
            path(
                name = "",
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 8f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(40.0002f, 23.3335f)
                verticalLineTo(56.6668f)
                // This moveTo starts a new subpath, so the vertical and horizontal bars are not
                // joined. Each bar spans 23.33 to 56.67 around the center 40, and the round caps
                // add 4 units at each end.
                moveTo(56.6668f, 40.0002f)
                lineTo(23.3335f, 40.0002f)
            }
        }.build().also { icon = it }
    }

    @JvmStatic
    public fun setIcon(icon: ImageVector?) { this.icon = icon }
}
