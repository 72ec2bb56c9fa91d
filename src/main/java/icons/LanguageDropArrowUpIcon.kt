/*
 * Builds and caches a 40×41 vector image of an upward chevron stroked in the theme's selected
 * color. getIcon returns the icon field when it is set, and otherwise builds the image and stores
 * it there, so selectedColor is read only on that first build. setIcon replaces or clears the
 * cache, and clearing it makes the next getIcon rebuild.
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

public object LanguageDropArrowUpIcon {
    @JvmField
    public var icon: ImageVector? = null

    @JvmStatic
    public fun getIcon(stabilityHolder: StabilityHolder): ImageVector {
        if (icon != null) return icon!!
        return ImageVector.Builder(
            name = "IcLanguageDropArrowUp",
            defaultWidth = 40.dp,
            defaultHeight = 41.dp,
            viewportWidth = 40f,
            viewportHeight = 41f
        ).apply {
            path(
                name = "",
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(ThemeColors.selectedColor),
                strokeLineWidth = 4f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Each arm runs 14 units across and 14 up, so the chevron rises at 45 degrees with
                // its apex at x = 20, the viewport center.
                moveTo(6f, 28.0469f)
                lineTo(20f, 14.0469f)
                lineTo(34f, 28.0469f)
            }
        }.build().also { icon = it }
    }

    @JvmStatic
    public fun setIcon(icon: ImageVector?) { this.icon = icon }
}
