/*
 * Builds a 200 by 200 vector icon once and keeps it in a top-level variable, so later calls reuse
 * the same ImageVector. The getter is an extension on StabilityHolder. It checks that variable,
 * runs the Compose path builder only when the variable is null, and returns what it stored. The
 * one-argument setter overwrites the variable, so the next getter call returns whatever was passed
 * in. Paths are painted in the order they are declared, each over the ones before it, so
 * reordering them changes which shapes cover which.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.ThemeColors

/**
 * Shared cache for the getter and the setter below; null means the next getter call builds the
 * vector, and any non-null value is returned as is.
 */
var icOrderDineIn: ImageVector? = null

/**
 * Returns the cached vector when present; otherwise builds it, stores it, and returns the stored
 * instance. The accent paths read ThemeColors.selectedColor only while building, so a later change
 * to that colour shows only after the variable is reset to null or replaced through the setter.
 */
public fun StabilityHolder.getIcOrderDineIn(): ImageVector {
    // Once a vector is cached, every later call returns early here, and none of the path code
    // below runs again.
    if (icOrderDineIn != null) {
        return icOrderDineIn!!
    }
    // Default size and viewport are both 200, so at default size one path unit equals one dp.
    icOrderDineIn = Builder(name = "IcOrderDineIn", defaultWidth =
                200.0.dp, defaultHeight = 200.0.dp, viewportWidth = 200.0f,
                viewportHeight = 200.0f).apply {
        // Bottom bar spanning x 34 to 166 and y 164 to 176, with ends of radius 6; because its
        // height of 12 is twice the radius, each end is a full semicircle.
        path(fill = SolidColor(Color(0xFF2D2D2D)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(40.0f, 164.0f)
            lineTo(160.0f, 164.0f)
            // Quarter arc of radius 6 about (160, 170). The lineTo that follows goes to the point
            // already reached, so it adds no length.
            arcTo(6.0f, 6.0f, 0.0f, false, true, 166.0f, 170.0f)
            lineTo(166.0f, 170.0f)
            arcTo(6.0f, 6.0f, 0.0f, false, true, 160.0f, 176.0f)
            lineTo(40.0f, 176.0f)
            arcTo(6.0f, 6.0f, 0.0f, false, true, 34.0f, 170.0f)
            lineTo(34.0f, 170.0f)
            arcTo(6.0f, 6.0f, 0.0f, false, true, 40.0f, 164.0f)
            close()
        }
        // Main outlined body from x 49 to 151, filled white with a 2-wide dark stroke; it is drawn
        // after the bar, so its bottom edge at y 165 and its stroke cover the bar's top edge.
        path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = SolidColor(Color(0xFF2D2D2D)),
                strokeLineWidth = 2.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            // The outline starts and ends on the bottom edge at y 165, one unit below the bar's
            // top at 164.
            moveTo(150.0f, 165.0f)
            horizontalLineTo(151.0f)
            verticalLineTo(164.0f)
            verticalLineTo(92.0f)
            // Rounded top corner of radius 9; the control offset 4.971 is about 0.5523 times 9,
            // the usual cubic approximation of a quarter circle.
            curveTo(151.0f, 87.029f, 146.971f, 83.0f, 142.0f, 83.0f)
            horizontalLineTo(58.0f)
            curveTo(53.029f, 83.0f, 49.0f, 87.029f, 49.0f, 92.0f)
            verticalLineTo(164.0f)
            verticalLineTo(165.0f)
            horizontalLineTo(50.0f)
            horizontalLineTo(150.0f)
            close()
        }
        // Dark panel from x 60 to 93 and y 116 to 164, with top corners of radius 2 (offset
        // 1.105); its bottom meets the bar's top edge.
        path(fill = SolidColor(Color(0xFF2D2D2D)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(60.0f, 118.0f)
            curveTo(60.0f, 116.895f, 60.895f, 116.0f, 62.0f, 116.0f)
            horizontalLineTo(91.0f)
            curveTo(92.105f, 116.0f, 93.0f, 116.895f, 93.0f, 118.0f)
            verticalLineTo(164.0f)
            horizontalLineTo(60.0f)
            verticalLineTo(118.0f)
            close()
        }
        // Dark top band from x 50 to 150 and y 40 to 61, with top corners of radius 8 (offset
        // 4.418). Its bottom edge is the top edge of the white trapezoid below.
        path(fill = SolidColor(Color(0xFF2D2D2D)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(50.0f, 48.0f)
            curveTo(50.0f, 43.582f, 53.582f, 40.0f, 58.0f, 40.0f)
            horizontalLineTo(142.0f)
            curveTo(146.418f, 40.0f, 150.0f, 43.582f, 150.0f, 48.0f)
            verticalLineTo(61.0f)
            horizontalLineTo(50.0f)
            verticalLineTo(48.0f)
            close()
        }
        // White trapezoid widening from x 50 to 150 at y 61 to x 36 to 164 at y 87. Each slanted
        // side moves 14 across over 26 down, and the stripes drawn next lie on top of it.
        path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(50.0f, 61.0f)
            horizontalLineTo(150.0f)
            lineTo(164.0f, 87.0f)
            horizontalLineTo(36.0f)
            lineTo(50.0f, 61.0f)
            close()
        }
        // Right accent stripe; its outer side follows the trapezoid's right slant, and its bottom
        // edge, x 140 to 164, matches the right flap below.
        path(fill = SolidColor(ThemeColors.selectedColor), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(130.0f, 61.0f)
            horizontalLineTo(150.0f)
            lineTo(164.0f, 87.0f)
            horizontalLineTo(140.0f)
            lineTo(130.0f, 61.0f)
            close()
        }
        // Left accent stripe mirroring the right one, ending at x 36 to 60 on y 87, the width of
        // the left flap.
        path(fill = SolidColor(ThemeColors.selectedColor), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(70.0f, 61.0f)
            horizontalLineTo(50.0f)
            lineTo(36.0f, 87.0f)
            horizontalLineTo(60.0f)
            lineTo(70.0f, 61.0f)
            close()
        }
        // Middle accent stripe, centred on x 100, widening from 20 wide at y 61 (90 to 110) to 28
        // wide at y 87 (86 to 114), the width of the middle flap.
        path(fill = SolidColor(ThemeColors.selectedColor), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(90.0f, 61.0f)
            horizontalLineTo(110.0f)
            lineTo(114.0f, 87.0f)
            horizontalLineTo(86.0f)
            lineTo(90.0f, 61.0f)
            close()
        }
        // First of five rounded flaps hanging from y 87. Each flap's straight part shrinks as its
        // radius grows, so all five reach y 106: 94 + 12, 93 + 13 and 92 + 14 for widths 24, 26
        // and 28.
        path(fill = SolidColor(ThemeColors.selectedColor), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(36.0f, 87.0f)
            horizontalLineTo(60.0f)
            verticalLineTo(94.0f)
            curveTo(60.0f, 100.627f, 54.627f, 106.0f, 48.0f, 106.0f)
            curveTo(41.373f, 106.0f, 36.0f, 100.627f, 36.0f, 94.0f)
            verticalLineTo(87.0f)
            close()
        }
        path(fill = SolidColor(ThemeColors.selectedColor), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(164.0f, 87.0f)
            horizontalLineTo(140.0f)
            verticalLineTo(94.0f)
            curveTo(140.0f, 100.627f, 145.373f, 106.0f, 152.0f, 106.0f)
            curveTo(158.627f, 106.0f, 164.0f, 100.627f, 164.0f, 94.0f)
            verticalLineTo(87.0f)
            close()
        }
        // Light flap between the left and middle stripes, x 60 to 86, radius 13, so the flaps
        // alternate accent and light colour.
        path(fill = SolidColor(Color(0xFFF5F5F5)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(60.0f, 87.0f)
            horizontalLineTo(86.0f)
            verticalLineTo(93.0f)
            curveTo(86.0f, 100.18f, 80.18f, 106.0f, 73.0f, 106.0f)
            curveTo(65.82f, 106.0f, 60.0f, 100.18f, 60.0f, 93.0f)
            verticalLineTo(87.0f)
            close()
        }
        // Light flap mirroring the previous one on x 114 to 140.
        path(fill = SolidColor(Color(0xFFF5F5F5)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(140.0f, 87.0f)
            horizontalLineTo(114.0f)
            verticalLineTo(93.0f)
            curveTo(114.0f, 100.18f, 119.82f, 106.0f, 127.0f, 106.0f)
            curveTo(134.18f, 106.0f, 140.0f, 100.18f, 140.0f, 93.0f)
            verticalLineTo(87.0f)
            close()
        }
        // Middle accent flap, x 86 to 114, radius 14, continuing the middle stripe.
        path(fill = SolidColor(ThemeColors.selectedColor), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(86.0f, 87.0f)
            horizontalLineTo(114.0f)
            verticalLineTo(92.0f)
            curveTo(114.0f, 99.732f, 107.732f, 106.0f, 100.0f, 106.0f)
            curveTo(92.268f, 106.0f, 86.0f, 99.732f, 86.0f, 92.0f)
            verticalLineTo(87.0f)
            close()
        }
        // These five paths repeat the flap shapes exactly and are drawn after all the flaps, so
        // each flap is darkened by a 5 percent black layer. For the 0xF5 flaps that turns each
        // channel from 245 to about 245 × 0.95 ≈ 233.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.05f, stroke = null,
                strokeAlpha = 0.05f, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(36.0f, 87.0f)
            horizontalLineTo(60.0f)
            verticalLineTo(94.0f)
            curveTo(60.0f, 100.627f, 54.627f, 106.0f, 48.0f, 106.0f)
            curveTo(41.373f, 106.0f, 36.0f, 100.627f, 36.0f, 94.0f)
            verticalLineTo(87.0f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.05f, stroke = null,
                strokeAlpha = 0.05f, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(164.0f, 87.0f)
            horizontalLineTo(140.0f)
            verticalLineTo(94.0f)
            curveTo(140.0f, 100.627f, 145.373f, 106.0f, 152.0f, 106.0f)
            curveTo(158.627f, 106.0f, 164.0f, 100.627f, 164.0f, 94.0f)
            verticalLineTo(87.0f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.05f, stroke = null,
                strokeAlpha = 0.05f, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(60.0f, 87.0f)
            horizontalLineTo(86.0f)
            verticalLineTo(93.0f)
            curveTo(86.0f, 100.18f, 80.18f, 106.0f, 73.0f, 106.0f)
            curveTo(65.82f, 106.0f, 60.0f, 100.18f, 60.0f, 93.0f)
            verticalLineTo(87.0f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.05f, stroke = null,
                strokeAlpha = 0.05f, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(140.0f, 87.0f)
            horizontalLineTo(114.0f)
            verticalLineTo(93.0f)
            curveTo(114.0f, 100.18f, 119.82f, 106.0f, 127.0f, 106.0f)
            curveTo(134.18f, 106.0f, 140.0f, 100.18f, 140.0f, 93.0f)
            verticalLineTo(87.0f)
            close()
        }
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.05f, stroke = null,
                strokeAlpha = 0.05f, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(86.0f, 87.0f)
            horizontalLineTo(114.0f)
            verticalLineTo(92.0f)
            curveTo(114.0f, 99.732f, 107.732f, 106.0f, 100.0f, 106.0f)
            curveTo(92.268f, 106.0f, 86.0f, 99.732f, 86.0f, 92.0f)
            verticalLineTo(87.0f)
            close()
        }
        // Outline of the trapezoid and the flap row, with a transparent fill and a 1-wide stroke.
        // Its edges sit 0.5 outside the filled shapes (y 60.5, x 35.5 and 164.5, y 106.5), so the
        // stroke lies just outside the fills.
        path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            moveTo(50.0f, 60.5f)
            curveTo(49.816f, 60.5f, 49.647f, 60.601f, 49.56f, 60.763f)
            lineTo(35.56f, 86.763f)
            curveTo(35.521f, 86.836f, 35.5f, 86.917f, 35.5f, 87.0f)
            verticalLineTo(94.0f)
            curveTo(35.5f, 100.904f, 41.096f, 106.5f, 48.0f, 106.5f)
            // Each pair of curves meeting near y 96 to 97 forms the notch between two neighbouring
            // flaps.
            curveTo(53.666f, 106.5f, 58.679f, 102.757f, 60.107f, 97.015f)
            curveTo(61.817f, 102.51f, 66.942f, 106.5f, 73.0f, 106.5f)
            curveTo(79.153f, 106.5f, 84.608f, 102.364f, 86.109f, 96.172f)
            curveTo(87.901f, 102.147f, 93.442f, 106.5f, 100.0f, 106.5f)
            curveTo(106.304f, 106.5f, 112.055f, 102.292f, 113.892f, 96.179f)
            curveTo(115.396f, 102.342f, 120.855f, 106.5f, 127.0f, 106.5f)
            curveTo(132.991f, 106.5f, 138.181f, 102.453f, 139.9f, 97.102f)
            curveTo(141.353f, 102.723f, 146.382f, 106.5f, 152.0f, 106.5f)
            curveTo(158.904f, 106.5f, 164.5f, 100.904f, 164.5f, 94.0f)
            verticalLineTo(87.0f)
            curveTo(164.5f, 86.917f, 164.479f, 86.836f, 164.44f, 86.763f)
            lineTo(150.44f, 60.763f)
            curveTo(150.353f, 60.601f, 150.184f, 60.5f, 150.0f, 60.5f)
            horizontalLineTo(50.0f)
            close()
        }
        // White panel with a 2-wide dark stroke, x 103 to 142 and y 116 to 144, with corners drawn
        // as arcs of radius 2.
        path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = SolidColor(Color(0xFF2D2D2D)),
                strokeLineWidth = 2.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            moveTo(105.0f, 116.0f)
            lineTo(140.0f, 116.0f)
            arcTo(2.0f, 2.0f, 0.0f, false, true, 142.0f, 118.0f)
            lineTo(142.0f, 142.0f)
            arcTo(2.0f, 2.0f, 0.0f, false, true, 140.0f, 144.0f)
            lineTo(105.0f, 144.0f)
            arcTo(2.0f, 2.0f, 0.0f, false, true, 103.0f, 142.0f)
            lineTo(103.0f, 118.0f)
            arcTo(2.0f, 2.0f, 0.0f, false, true, 105.0f, 116.0f)
            close()
        }
        // Two short 45-degree black strokes inside that panel; the round caps extend each end by
        // 1, half the stroke width.
        path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            moveTo(119.0f, 121.0f)
            lineTo(108.0f, 132.0f)
        }
        path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            moveTo(121.0f, 127.0f)
            lineTo(115.0f, 133.0f)
        }
        // White filled circle of radius 2.5 centred on (86.5, 144.5), on the dark panel.
        path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            moveTo(86.5f, 144.5f)
            // The start shifts 2.5 left to the circle's edge; the two large arcs then go 5 right
            // and 5 back, giving a full circle without a close.
            moveToRelative(-2.5f, 0.0f)
            arcToRelative(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f)
            arcToRelative(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f)
        }
        path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // White rectangle 25 by 16 from (64, 120), drawn last so it lies on top of the dark
            // panel.
            moveTo(64.0f, 120.0f)
            horizontalLineToRelative(25.0f)
            verticalLineToRelative(16.0f)
            horizontalLineToRelative(-25.0f)
            close()
        }
    }
    .build()
    // Returns the instance just stored, which later getter calls return again.
    return icOrderDineIn!!
}

/**
 * Replaces the cached vector; the next getter call returns this instance without building. Because
 * the parameter is non-null, this setter cannot reset the cache to null.
 */
public fun IcOrderDineIn(imageVector: ImageVector) {
    icOrderDineIn = imageVector
}
