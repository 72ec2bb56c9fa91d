/*
 * Builds and caches an 80×80 vector image of a white plus drawn over a rounded square filled with
 * the theme's selected color, the same shapes and builder name as MenuAddIcon. getIcon hands back
 * the icon field once it holds an image. Otherwise it builds the background, then the plus, and
 * caches the result. setIcon swaps the cached image, and null forces a rebuild with the current
 * color.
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

public object MenuAddUnableIcon {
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
            // The corners are quarter circles of radius 10 joined by straight edges from 10 to 70;
            // for example, the arc from (70,0) ends at (80,10) around the center (70,10).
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
            // The transparent fill leaves only the white stroke, 8 units wide with round caps.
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
                // The vertical bar, then a fresh subpath for the horizontal bar. Both are 33.33
                // units long and centered on (40,40), and the caps extend each end by half the
                // stroke width, 4 units.
                moveTo(40.0002f, 23.3335f)
                verticalLineTo(56.6668f)
                moveTo(56.6668f, 40.0002f)
                lineTo(23.3335f, 40.0002f)
            }
        }.build().also { icon = it }
    }

    @JvmStatic
    public fun setIcon(icon: ImageVector?) { this.icon = icon }
}
