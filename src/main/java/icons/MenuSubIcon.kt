/*
 * Builds and caches an 80×80 vector image of a rounded-square outline with a horizontal minus bar,
 * both stroked in the theme's selected color. getIcon returns the icon field when it is already
 * set, and otherwise builds the outline and then the bar and stores the image. The color is fixed
 * at build time, so setIcon(null) is needed before a rebuild can reflect a new selectedColor.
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

public object MenuSubIcon {
    @JvmField
    public var icon: ImageVector? = null

    @JvmStatic
    public fun getIcon(stabilityHolder: StabilityHolder): ImageVector {
        if (icon != null) return icon!!
        return ImageVector.Builder(
            name = "IcMenuSub",
            defaultWidth = 80.dp,
            defaultHeight = 80.dp,
            viewportWidth = 80f,
            viewportHeight = 80f
        ).apply {
            // The fill is transparent, so only the 3-unit outline shows. The path is inset by 1.5,
            // half the stroke width, so the stroke's outer edge lands on 0 and 80, and the 8.5
            // radius plus 1.5 gives an outer corner radius of 10.
            path(
                name = "",
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(ThemeColors.selectedColor),
                strokeLineWidth = 3f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(10f, 1.5f)
                lineTo(70f, 1.5f)
                arcTo(8.5f, 8.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 78.5f, 10f)
                lineTo(78.5f, 70f)
                arcTo(8.5f, 8.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 70f, 78.5f)
                lineTo(10f, 78.5f)
                arcTo(8.5f, 8.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.5f, 70f)
                lineTo(1.5f, 10f)
                arcTo(8.5f, 8.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 10f, 1.5f)
                close()
            }
            path(
                name = "",
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(ThemeColors.selectedColor),
                strokeLineWidth = 8f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // A single bar from x 56.67 to 23.33 at y 40, centered in the viewport. With width
                // 8 and round caps, it reaches 4 units past each end.
                moveTo(56.6665f, 40.0f)
                lineTo(23.3332f, 40.0f)
            }
        }.build().also { icon = it }
    }

    @JvmStatic
    public fun setIcon(icon: ImageVector?) { this.icon = icon }
}
