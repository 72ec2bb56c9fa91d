/*
 * Builds a 200 by 200 vector icon and caches it: a tall rounded body in the theme color, a white
 * card across it with a square-grid pattern, and four corner brackets around the card. The
 * extension getter on StabilityHolder fills PayTypeScanCodeIcons.icPayTypeScanCode on the first
 * read and returns that same object on every later read while the field stays non-null.
 * ThemeColors.selectedColor is read only while building, so the body keeps the color seen at that
 * moment until the field is set back to null and the next read rebuilds it.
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

/** The built vector, kept until KioskSettingState.resetAll clears it for a new theme color. */
object PayTypeScanCodeIcons {
    var icPayTypeScanCode: ImageVector? = null
}

/**
 * 扫码支付方式图标
 *
 * Auto Mirror: 否
 */
val StabilityHolder.icPayTypeScanCode: ImageVector
    get() {
        // A non-null field skips the whole build, so the paths below run once per cache lifetime;
        // only a null field makes the next read rebuild with the current theme color.
        if (PayTypeScanCodeIcons.icPayTypeScanCode != null) {
            return PayTypeScanCodeIcons.icPayTypeScanCode!!
        }
        // The default size equals the viewport, so at default size one viewport unit is one dp;
        // paths paint in the order listed, each later one over the earlier ones.
        PayTypeScanCodeIcons.icPayTypeScanCode = ImageVector.Builder(
            name = "IcPayTypeScanCode",
            defaultWidth = 200.0.dp,
            defaultHeight = 200.0.dp,
            viewportWidth = 200f,
            viewportHeight = 200f,
        ).apply {
            // Body: a rounded rectangle from x 51 to 147 and y 23 to 177 with corner radius 15,
            // filled with the theme color and outlined in black at width 2; each arcTo turns one
            // corner, e.g. (132,23) to (147,38) is a quarter turn of radius 15.
            path(
                fill = SolidColor(ThemeColors.selectedColor),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
            ) {
                moveTo(66f, 23f)
                lineTo(132f, 23f)
                arcTo(15f, 15f, 0f, false, true, 147f, 38f)
                lineTo(147f, 162f)
                arcTo(15f, 15f, 0f, false, true, 132f, 177f)
                lineTo(66f, 177f)
                arcTo(15f, 15f, 0f, false, true, 51f, 162f)
                lineTo(51f, 38f)
                arcTo(15f, 15f, 0f, false, true, 66f, 23f)
                close()
            }
            // White inner panel inset from the body, x 58 to 140 and y 41 to 154, corner radius
            // 12, with no stroke.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
            ) {
                moveTo(70f, 41f)
                lineTo(128f, 41f)
                arcTo(12f, 12f, 0f, false, true, 140f, 53f)
                lineTo(140f, 142f)
                arcTo(12f, 12f, 0f, false, true, 128f, 154f)
                lineTo(70f, 154f)
                arcTo(12f, 12f, 0f, false, true, 58f, 142f)
                lineTo(58f, 53f)
                arcTo(12f, 12f, 0f, false, true, 70f, 41f)
                close()
            }
            // White dot of radius 7 centred at (99,166), reaching down to 173, inside the body's
            // bottom edge at 177.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
            ) {
                moveTo(99f, 166f)
                // Shifts the start to the circle's left edge at (92,166) so two half-circle arcs
                // can go across to (106,166) and back; a single arc whose start and end points are
                // the same would draw nothing.
                moveToRelative(-7f, 0f)
                arcToRelative(7f, 7f, 0f, true, true, 14f, 0f)
                arcToRelative(7f, 7f, 0f, true, true, -14f, 0f)
            }
            // White pill from x 86 to 114 and y 28 to 36 near the body's top edge; its height of 8
            // equals twice the radius 4, so the lineTo calls to (114,32) and (86,32) are
            // zero-length and the ends are full semicircles.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
            ) {
                moveTo(90f, 28f)
                lineTo(110f, 28f)
                arcTo(4f, 4f, 0f, false, true, 114f, 32f)
                lineTo(114f, 32f)
                arcTo(4f, 4f, 0f, false, true, 110f, 36f)
                lineTo(90f, 36f)
                arcTo(4f, 4f, 0f, false, true, 86f, 32f)
                lineTo(86f, 32f)
                arcTo(4f, 4f, 0f, false, true, 90f, 28f)
                close()
            }
            // White card x 39 to 159, y 54 to 144, corner radius 12, stroked black at width 4; at
            // 120 wide it sticks out 12 units past each side of the body (51 to 147) and covers
            // the panel's middle band.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 4f,
            ) {
                moveTo(51f, 54f)
                lineTo(147f, 54f)
                arcTo(12f, 12f, 0f, false, true, 159f, 66f)
                lineTo(159f, 132f)
                arcTo(12f, 12f, 0f, false, true, 147f, 144f)
                lineTo(51f, 144f)
                arcTo(12f, 12f, 0f, false, true, 39f, 132f)
                lineTo(39f, 66f)
                arcTo(12f, 12f, 0f, false, true, 51f, 54f)
                close()
            }
            // Four open L-shaped brackets, each begun with its own moveTo so no lines join them;
            // the transparent fill leaves only the width-6 round-capped stroke visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 6f,
                strokeLineCap = StrokeCap.Round,
            ) {
                // 二维码扫描框
                moveTo(171f, 58f)
                verticalLineTo(50f)
                // Control points sit 4.418 from the ends, about 0.552 times the radius 8, which
                // makes the cubic close to a quarter circle from (171,50) to (163,42).
                curveTo(171f, 45.582f, 167.418f, 42f, 163f, 42f)
                horizontalLineTo(155f)
                moveTo(27f, 58f)
                verticalLineTo(50f)
                curveTo(27f, 45.582f, 30.582f, 42f, 35f, 42f)
                horizontalLineTo(43f)
                // The lower brackets mirror the upper ones about y 99, e.g. y 58 and 50 become 140
                // and 148, and the left ones mirror the right ones about x 99, e.g. x 171 becomes
                // 27.
                moveTo(171f, 140f)
                verticalLineTo(148f)
                curveTo(171f, 152.418f, 167.418f, 156f, 163f, 156f)
                horizontalLineTo(155f)
                moveTo(27f, 140f)
                verticalLineTo(148f)
                curveTo(27f, 152.418f, 30.582f, 156f, 35f, 156f)
                horizontalLineTo(43f)
            }
            // Stepped open polyline stroked at width 5 with the default flat ends: from
            // (124.5,102.5) down to 115, left to 114.5, up to 105, left to 104.5, then down to
            // about 127.5, in the grid's lower-right area.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 5f,
            ) {
                moveTo(124.5f, 102.5f)
                verticalLineTo(115f)
                horizontalLineTo(114.5f)
                verticalLineTo(105f)
                horizontalLineTo(104.5f)
                verticalLineTo(127.498f)
            }
            // All grid marks share one path with the even-odd rule, where a point is filled if it
            // lies inside an odd number of subpaths; each 25-unit square minus its 15-unit inner
            // square leaves a ring 5 units thick, and a 5-unit square inside that hole is filled
            // again, e.g. (80,80) lies inside 2 subpaths and stays empty while (84,85) lies inside
            // 3 and is filled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer square of the top-left ring, x 71.5 to 96.5 and y 72.5 to 97.5; the extra
                // vertices at 74, 94, 75 and 95 lie on straight edges and do not change the shape.
                moveTo(74f, 72.5f)
                horizontalLineTo(71.5f)
                verticalLineTo(75f)
                verticalLineTo(95f)
                verticalLineTo(97.5f)
                horizontalLineTo(74f)
                horizontalLineTo(94f)
                horizontalLineTo(96.5f)
                verticalLineTo(95f)
                verticalLineTo(75f)
                verticalLineTo(72.5f)
                horizontalLineTo(94f)
                horizontalLineTo(74f)
                close()
                // Hole of the top-left ring, 5 units in from its outer square on every side.
                moveTo(76.5f, 92.5f)
                verticalLineTo(77.5f)
                horizontalLineTo(91.5f)
                verticalLineTo(92.5f)
                horizontalLineTo(76.5f)
                close()
                // Bottom-left ring: the same two squares as the top-left one, shifted down by 30.
                moveTo(74f, 102.5f)
                horizontalLineTo(71.5f)
                verticalLineTo(105f)
                verticalLineTo(125f)
                verticalLineTo(127.5f)
                horizontalLineTo(74f)
                horizontalLineTo(94f)
                horizontalLineTo(96.5f)
                verticalLineTo(125f)
                verticalLineTo(105f)
                verticalLineTo(102.5f)
                horizontalLineTo(94f)
                horizontalLineTo(74f)
                close()
                moveTo(76.5f, 122.5f)
                verticalLineTo(107.5f)
                horizontalLineTo(91.5f)
                verticalLineTo(122.5f)
                horizontalLineTo(76.5f)
                close()
                // Top-right ring: the top-left squares shifted right by 30.
                moveTo(101.5f, 72.5f)
                horizontalLineTo(104f)
                horizontalLineTo(124f)
                horizontalLineTo(126.5f)
                verticalLineTo(75f)
                verticalLineTo(95f)
                verticalLineTo(97.5f)
                horizontalLineTo(124f)
                horizontalLineTo(104f)
                horizontalLineTo(101.5f)
                verticalLineTo(95f)
                verticalLineTo(75f)
                verticalLineTo(72.5f)
                close()
                moveTo(106.5f, 77.5f)
                verticalLineTo(92.5f)
                horizontalLineTo(121.5f)
                verticalLineTo(77.5f)
                horizontalLineTo(106.5f)
                close()
                // Solid 5-unit centres of the top-left, bottom-left and top-right rings, each 5
                // units in from its ring's hole.
                moveTo(86.5f, 82.5f)
                horizontalLineTo(81.5f)
                verticalLineTo(87.5f)
                horizontalLineTo(86.5f)
                verticalLineTo(82.5f)
                close()
                moveTo(86.5f, 112.5f)
                horizontalLineTo(81.5f)
                verticalLineTo(117.5f)
                horizontalLineTo(86.5f)
                verticalLineTo(112.5f)
                close()
                moveTo(111.5f, 82.5f)
                horizontalLineTo(116.5f)
                verticalLineTo(87.5f)
                horizontalLineTo(111.5f)
                verticalLineTo(82.5f)
                close()
                // Two loose 5-unit squares side by side at y 122.5 to 127.5, x 111.5 to 116.5 and
                // 121.5 to 126.5; each lies inside only itself, 1 subpath, so it is filled.
                moveTo(116.5f, 122.5f)
                horizontalLineTo(111.5f)
                verticalLineTo(127.5f)
                horizontalLineTo(116.5f)
                verticalLineTo(122.5f)
                close()
                moveTo(121.5f, 122.5f)
                horizontalLineTo(126.5f)
                verticalLineTo(127.5f)
                horizontalLineTo(121.5f)
                verticalLineTo(122.5f)
                close()
            }
        }.build()
        // Reads back the vector just stored, so the first call and later cached calls return the
        // same object.
        return PayTypeScanCodeIcons.icPayTypeScanCode!!
    }
