/*
 * Builds a 60 by 60 dp speech-bubble icon as a Compose ImageVector, exposed as an extension
 * property on StabilityHolder. The first read constructs the vector and stores it in
 * IcChangeLanguage.cachedVector, and every later read returns that stored instance until the field
 * is set back to null. The bubble takes selectedColor as it stands at build time. Two white shapes
 * are drawn after it, and later paths paint on top of earlier ones.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.selectedColor

val StabilityHolder.IcChangeLanguage: ImageVector
    get() {
        // Because the rebuild is skipped here, a change to selectedColor made after the first read
        // does not show until cachedVector is nulled.
        if (icons.IcChangeLanguage.cachedVector != null) {
            return icons.IcChangeLanguage.cachedVector!!
        }
        // The viewport equals the default size, so one path unit is one dp when the icon is drawn
        // at 60 dp.
        icons.IcChangeLanguage.cachedVector = Builder(name = "IcChangeLanguage", defaultWidth = 60.0.dp,
                defaultHeight = 60.0.dp, viewportWidth = 60.0f, viewportHeight = 60.0f).apply {
            group {
                path(fill = SolidColor(selectedColor), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(8.0f, 8.0f)
                    // This is a corner arc of radius 4: the control offset 2.2091 is 4 times about
                    // 0.552, the usual factor for approximating a quarter circle with a cubic.
                    curveTo(5.7909f, 8.0f, 4.0f, 9.7909f, 4.0f, 12.0f)
                    verticalLineTo(44.0f)
                    curveTo(4.0f, 46.2091f, 5.7909f, 48.0f, 8.0f, 48.0f)
                    horizontalLineTo(23.5314f)
                    // This is the pointer under the bubble: the bottom edge breaks at x 23.53 and
                    // 36.47 and slopes down to a rounded tip centered on x 30 near y 54.
                    lineTo(28.6f, 53.384f)
                    curveTo(29.3732f, 54.2053f, 30.6268f, 54.2053f, 31.4f, 53.384f)
                    lineTo(36.4686f, 48.0f)
                    horizontalLineTo(52.0f)
                    curveTo(54.2091f, 48.0f, 56.0f, 46.2091f, 56.0f, 44.0f)
                    verticalLineTo(12.0f)
                    curveTo(56.0f, 9.7909f, 54.2091f, 8.0f, 52.0f, 8.0f)
                    horizontalLineTo(8.0f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // This shape uses only vertical and horizontal steps, filling x 16.46 to 26.64
                    // and y 20.2 to 37.0 in white.
                    moveTo(19.6049f, 34.0242f)
                    verticalLineTo(29.9442f)
                    horizontalLineTo(25.9169f)
                    verticalLineTo(26.9922f)
                    horizontalLineTo(19.6049f)
                    verticalLineTo(23.1762f)
                    horizontalLineTo(26.5169f)
                    verticalLineTo(20.2002f)
                    horizontalLineTo(16.4609f)
                    verticalLineTo(37.0002f)
                    horizontalLineTo(26.6369f)
                    verticalLineTo(34.0242f)
                    horizontalLineTo(19.6049f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // It has the same vertical span as the previous shape, with its two vertical
                    // bars joined by two diagonal edges.
                    moveTo(40.3949f, 20.2002f)
                    verticalLineTo(30.7602f)
                    lineTo(33.5549f, 20.2002f)
                    horizontalLineTo(30.4109f)
                    verticalLineTo(37.0002f)
                    horizontalLineTo(33.5549f)
                    verticalLineTo(25.6242f)
                    lineTo(40.8509f, 37.0002f)
                    horizontalLineTo(43.5389f)
                    verticalLineTo(20.2002f)
                    horizontalLineTo(40.3949f)
                    close()
                }
            }
        }.build()
        return icons.IcChangeLanguage.cachedVector!!
    }

/** The built vector, kept until KioskSettingState.resetAll clears it for a new theme color. */
object IcChangeLanguage {
    var cachedVector: ImageVector? = null
}
