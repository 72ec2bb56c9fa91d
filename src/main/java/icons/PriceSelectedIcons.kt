/*
 * Builds and caches a 32 by 32 corner badge: a wedge in the theme color along the top edge and
 * right side, with a white check mark on it. The StabilityHolder getter builds it on the first
 * read and then returns the object stored in PriceSelectedIcons.icPriceSelected while that field
 * stays non-null, so ThemeColors.selectedColor is read only at build time.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.ThemeColors

/** The built vector, kept until KioskSettingState.resetAll clears it for a new theme color. */
object PriceSelectedIcons {
    var icPriceSelected: ImageVector? = null
}

/**
 * 选中角标图标
 *
 * Auto Mirror: 否
 */
val StabilityHolder.icPriceSelected: ImageVector
    get() {
        if (PriceSelectedIcons.icPriceSelected != null) {
            return PriceSelectedIcons.icPriceSelected!!
        }
        PriceSelectedIcons.icPriceSelected = ImageVector.Builder(
            name = "IcPriceSelected",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // Outline runs from (22,0) left to (0,0), down the diagonal to (32,32), up to (32,10),
            // then a cubic back to (22,0) that rounds the top-right corner with radius 10, so the
            // fill covers the triangle above the top-left to bottom-right diagonal.
            path(
                fill = SolidColor(ThemeColors.selectedColor),
            ) {
                // 角标背景
                moveTo(22f, 0f)
                horizontalLineTo(0f)
                lineTo(32f, 32f)
                verticalLineTo(10f)
                curveTo(32f, 4.4771f, 27.5228f, 0f, 22f, 0f)
                close()
            }
            // Open two-segment check stroked white at width 3, with round caps and join so its
            // ends and tip look rounded; from (17.3,8.7) down to (20.7,12.0) and up to (26.0,6.7),
            // all above the diagonal and so on the wedge.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 3f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // 对勾
                moveTo(17.3335f, 8.6665f)
                lineTo(20.6668f, 11.9998f)
                lineTo(26.0002f, 6.6665f)
            }
        }.build()
        return PriceSelectedIcons.icPriceSelected!!
    }
