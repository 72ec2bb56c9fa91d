/*
 * Builds a 60 by 60 dp house icon as a Compose ImageVector through an extension property on
 * StabilityHolder, keeping it in IcGoHome.cachedVector after the first read so later reads reuse
 * it. One selectedColor path inside a group holds two subpaths, the house outline and a door
 * shape. The EvenOdd fill rule turns the door into a hole.
 */
package icons

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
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

val StabilityHolder.IcGoHome: ImageVector
    get() {
        if (icons.IcGoHome.cachedVector != null) {
            return icons.IcGoHome.cachedVector!!
        }
        icons.IcGoHome.cachedVector = Builder(name = "IcGoHome", defaultWidth = 60.0.dp, defaultHeight = 60.0.dp,
                viewportWidth = 60.0f, viewportHeight = 60.0f).apply {
            group {
                // With EvenOdd, the door subpath lies wholly inside the outline, so points in it
                // cross two boundaries and stay unfilled.
                path(fill = SolidColor(selectedColor), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = EvenOdd) {
                    // The roof peak is rounded between (28.61, 3.34) and (31.39, 3.34). The eave
                    // tips lie near x 8 and 52 at y 28, and the walls drop from x 11 and 49 to y
                    // 54.
                    moveTo(28.6125f, 3.3357f)
                    curveTo(29.387f, 2.5899f, 30.6126f, 2.5899f, 31.3871f, 3.3357f)
                    lineTo(53.4268f, 24.5592f)
                    curveTo(54.7235f, 25.8078f, 53.8396f, 27.9998f, 52.0396f, 27.9998f)
                    horizontalLineTo(48.9998f)
                    verticalLineTo(49.9998f)
                    curveTo(48.9998f, 52.209f, 47.209f, 53.9998f, 44.9998f, 53.9998f)
                    horizontalLineTo(14.9998f)
                    curveTo(12.7907f, 53.9998f, 10.9998f, 52.209f, 10.9998f, 49.9998f)
                    verticalLineTo(27.9998f)
                    horizontalLineTo(7.9601f)
                    curveTo(6.16f, 27.9998f, 5.2762f, 25.8078f, 6.5728f, 24.5592f)
                    lineTo(28.6125f, 3.3357f)
                    close()
                    // The door spans x 25 to 35 with an arched top of radius 5 centered at (30,
                    // 45). Its bottom at y 54 meets the house base, so the hole opens at the
                    // bottom edge.
                    moveTo(29.9998f, 39.9998f)
                    curveTo(27.2384f, 39.9998f, 24.9998f, 42.2383f, 24.9998f, 44.9998f)
                    verticalLineTo(53.9998f)
                    horizontalLineTo(34.9998f)
                    verticalLineTo(44.9998f)
                    curveTo(34.9998f, 42.2383f, 32.7612f, 39.9998f, 29.9998f, 39.9998f)
                    close()
                }
            }
        }.build()
        return icons.IcGoHome.cachedVector!!
    }

/** The built vector, kept until KioskSettingState.resetAll clears it for a new theme color. */
object IcGoHome {
    var cachedVector: ImageVector? = null
}
