/*
 * Builds a 48 by 48 dp speech-bubble icon as a Compose ImageVector through an extension property
 * on StabilityHolder, caching the result in IcChangeLanguageHome.cachedVector after the first
 * read. Most coordinates are the 60 dp change-language bubble scaled by 0.8. For example, the
 * pointer tip y 53.384 becomes 42.7072 and the outer edge x 4 becomes 3.2002, while the corner
 * radius stays 4. Unlike that icon, the paths sit directly in the builder with no group.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.selectedColor

val StabilityHolder.IcChangeLanguageHome: ImageVector
    get() {
        // A cached vector keeps whatever selectedColor was current when it was built, so only
        // clearing cachedVector picks up a new color.
        if (icons.IcChangeLanguageHome.cachedVector != null) {
            return icons.IcChangeLanguageHome.cachedVector!!
        }
        icons.IcChangeLanguageHome.cachedVector = Builder(name = "IcChangeLanguageHome", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // EvenOdd fills the same area as NonZero here, because this outline is one closed path
            // that does not cross itself.
            path(fill = SolidColor(selectedColor), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(7.2002f, 6.4f)
                // The corner radius is 4 units, not 3.2, so the 2.2091 control offset matches the
                // corners of the 60 dp icon.
                curveTo(4.9911f, 6.4f, 3.2002f, 8.1909f, 3.2002f, 10.4f)
                verticalLineTo(34.4f)
                curveTo(3.2002f, 36.6092f, 4.9911f, 38.4f, 7.2002f, 38.4f)
                horizontalLineTo(18.8253f)
                lineTo(22.8802f, 42.7072f)
                curveTo(23.4988f, 43.3643f, 24.5016f, 43.3643f, 25.1202f, 42.7072f)
                lineTo(29.1751f, 38.4f)
                horizontalLineTo(40.8002f)
                curveTo(43.0093f, 38.4f, 44.8002f, 36.6092f, 44.8002f, 34.4f)
                verticalLineTo(10.4f)
                curveTo(44.8002f, 8.1909f, 43.0093f, 6.4f, 40.8002f, 6.4f)
                horizontalLineTo(7.2002f)
                close()
            }
            // The white shapes come after the bubble so they paint over it, and they use fixed
            // white rather than the theme color.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // This shape is built only from vertical and horizontal steps within x 13.17 to
                // 21.31 and y 16.16 to 29.6.
                moveTo(15.6841f, 27.2192f)
                verticalLineTo(23.9552f)
                horizontalLineTo(20.7337f)
                verticalLineTo(21.5936f)
                horizontalLineTo(15.6841f)
                verticalLineTo(18.5408f)
                horizontalLineTo(21.2137f)
                verticalLineTo(16.16f)
                horizontalLineTo(13.1689f)
                verticalLineTo(29.6f)
                horizontalLineTo(21.3097f)
                verticalLineTo(27.2192f)
                horizontalLineTo(15.6841f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // It covers the same y range, with two diagonal edges running between its vertical
                // bars at x 24.33 and 34.83.
                moveTo(32.3161f, 16.16f)
                verticalLineTo(24.608f)
                lineTo(26.8441f, 16.16f)
                horizontalLineTo(24.3289f)
                verticalLineTo(29.6f)
                horizontalLineTo(26.8441f)
                verticalLineTo(20.4992f)
                lineTo(32.6809f, 29.6f)
                horizontalLineTo(34.8313f)
                verticalLineTo(16.16f)
                horizontalLineTo(32.3161f)
                close()
            }
        }.build()
        return icons.IcChangeLanguageHome.cachedVector!!
    }

/** The built vector, kept until KioskSettingState.resetAll clears it for a new theme color. */
object IcChangeLanguageHome {
    var cachedVector: ImageVector? = null
}
