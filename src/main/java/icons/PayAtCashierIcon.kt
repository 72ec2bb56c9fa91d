/*
 * Builds an ImageVector on a 200 by 200 viewport from twenty-three paths, painted in the order
 * they are declared, so each later path covers whatever earlier path it overlaps. The getter on
 * StabilityHolder returns the instance held in PayAtCashierIcon.cachedIcon when that field is
 * non-null, and otherwise builds a new one, stores it there and returns it. Two paths take their
 * fill from ThemeColors.selectedColor, which is read only during a build, so a changed color
 * appears only after cachedIcon is set back to null and the getter runs again. Many shapes are
 * mirrored about the vertical line x = 82.5.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.ThemeColors

// Built once on first access, then reused
/** The built vector, kept until KioskSettingState.resetAll clears it for a new theme color. */
object PayAtCashierIcon {
    /**
     * Null until the first getter call. Any code can assign it, and assigning null is the only way
     * the getter below will rebuild; a non-null value is returned as-is, whatever theme color it
     * was built with.
     */
    var cachedIcon: ImageVector? = null
}

/**
 * An extension property, so it can only be read where a StabilityHolder receiver is in scope.
 * Every read after the first returns the same cached instance rather than a fresh vector.
 */
public val StabilityHolder.IcPayAtCashier: ImageVector
    get() {
        if (PayAtCashierIcon.cachedIcon != null) return PayAtCashierIcon.cachedIcon!!

        // On a miss, the builder chain ends in build().also, which stores the finished vector in
        // cachedIcon and returns that same instance. defaultWidth and defaultHeight match the
        // viewport at 200, so one viewport unit is one dp at default size; drawn at 100 dp, each
        // unit becomes half a dp.
        return ImageVector.Builder(
            name = "IcPayAtCashier",
            defaultWidth = 200.dp,
            defaultHeight = 200.dp,
            viewportWidth = 200f,
            viewportHeight = 200f,
        ).apply {
            // First path painted, so everything after it can cover it. It is a trapezoid mirrored
            // about x = 82.5, with a base from 24 to 141 at y 158 (58.5 either side of 82.5),
            // shoulders at 32.278 and 132.722 (50.222 either side) and an apex at 82.5, 93. The
            // fill is the theme color captured at build time, and the round join softens its
            // stroked corners.
            path(
                fill = SolidColor(ThemeColors.selectedColor),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 24f, y = 158f)
                lineTo(x = 32.278f, y = 102.669f)
                lineTo(x = 82.5f, y = 93.0f)
                lineTo(x = 132.722f, y = 102.669f)
                lineTo(x = 141f, y = 158f)
                horizontalLineTo(x = 24f)
                close()
            }

            // A pentagon spanning x 70 to 95, centred on 82.5, running from y 82 down to 98.976
            // and then to a point at 82.5, 105. It is painted over the trapezoid's apex.
            path(
                fill = SolidColor(Color(0xFFF3ADA1)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 70f, y = 98.976f)
                verticalLineTo(y = 82f)
                horizontalLineTo(x = 95f)
                verticalLineTo(y = 98.976f)
                lineTo(x = 82.5f, y = 105f)
                lineTo(x = 70f, y = 98.976f)
                close()
            }

            // Fill only, with no stroke. Its outline is drawn by the combined stroke path further
            // down, after this shape and its mirror are both filled, so neither fill can paint
            // over the other's outline.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 68.167f, y = 91f)
                lineTo(x = 82.5f, y = 104.814f)
                lineTo(x = 70.923f, y = 113f)
                lineTo(x = 61.851f, y = 96.628f)
                lineTo(x = 61f, y = 95.093f)
                lineTo(x = 68.167f, y = 91f)
                close()
            }

            // Mirror of the previous shape about x = 82.5. For example, 68.167 maps to 82.5 +
            // (82.5 - 68.167) = 96.833. The two shapes share the vertex 82.5, 104.814.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 96.833f, y = 91f)
                lineTo(x = 82.5f, y = 104.814f)
                lineTo(x = 94.077f, y = 113f)
                lineTo(x = 103.149f, y = 96.628f)
                lineTo(x = 104f, y = 95.093f)
                lineTo(x = 96.833f, y = 91f)
                close()
            }

            // The fill is 0x00000000, which has zero alpha, so this path adds only the black
            // stroke. It has two closed subpaths that retrace the two white shapes above in
            // reverse order, and both start at the shared vertex 82.5, 104.814.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 82.5f, y = 104.814f)
                lineTo(x = 68.167f, y = 91f)
                lineTo(x = 61f, y = 95.093f)
                lineTo(x = 61.851f, y = 96.628f)
                lineTo(x = 70.923f, y = 113f)
                lineTo(x = 82.5f, y = 104.814f)
                close()
                moveTo(x = 82.5f, y = 104.814f)
                lineTo(x = 96.833f, y = 91f)
                lineTo(x = 104f, y = 95.093f)
                lineTo(x = 103.149f, y = 96.628f)
                lineTo(x = 94.077f, y = 113f)
                lineTo(x = 82.5f, y = 104.814f)
                close()
            }

            // A bar from x 15 to 185 and y 157 to 175. It is 18 units high and its corner arcs
            // have radius 9, so each pair of quarter arcs forms a full semicircular end. theta
            // rotates an ellipse, and with both radii at 9 it changes nothing.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 185f, y = 166f)
                // Ends at the point the path already sits on, so this segment has zero length. The
                // same holds for the lineTo to 15, 166 further down.
                lineTo(x = 185f, y = 166f)
                arcTo(
                    horizontalEllipseRadius = 9f, verticalEllipseRadius = 9f, theta = 45f,
                    isMoreThanHalf = false, isPositiveArc = false, x1 = 176f, y1 = 157f,
                )
                lineTo(x = 24f, y = 157f)
                arcTo(
                    horizontalEllipseRadius = 9f, verticalEllipseRadius = 9f, theta = 45f,
                    isMoreThanHalf = false, isPositiveArc = false, x1 = 15f, y1 = 166f,
                )
                lineTo(x = 15f, y = 166f)
                arcTo(
                    horizontalEllipseRadius = 9f, verticalEllipseRadius = 9f, theta = 45f,
                    isMoreThanHalf = false, isPositiveArc = false, x1 = 24f, y1 = 175f,
                )
                lineTo(x = 176f, y = 175f)
                arcTo(
                    horizontalEllipseRadius = 9f, verticalEllipseRadius = 9f, theta = 45f,
                    isMoreThanHalf = false, isPositiveArc = false, x1 = 185f, y1 = 166f,
                )
                close()
            }

            // A rectangle from x 114 to 170 and y 131 to 146 with corners of radius 1.
            // isPositiveArc is true on every corner, and with the path traced left to right along
            // its top edge, each arc turns the same way as the straight edges around it.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 115f, y = 131f)
                lineTo(x = 169f, y = 131f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = true, x1 = 170f, y1 = 132f,
                )
                lineTo(x = 170f, y = 145f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = true, x1 = 169f, y1 = 146f,
                )
                lineTo(x = 115f, y = 146f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = true, x1 = 114f, y1 = 145f,
                )
                lineTo(x = 114f, y = 132f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = true, x1 = 115f, y1 = 131f,
                )
                close()
            }

            // A 4 by 10 strip at 15% black, from x 115 to 119 and y 132 to 142, inside the left
            // edge of the white rectangle above. It darkens that edge only because it is painted
            // after the rectangle.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.15f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 115f, y = 132f)
                horizontalLineToRelative(dx = 4f)
                verticalLineToRelative(dy = 10f)
                horizontalLineToRelative(dx = -4f)
                close()
            }

            // A rounded rectangle from x 129 to 162 and y 99 to 120, built the same way as the one
            // above with radius-1 corners.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 130f, y = 99f)
                lineTo(x = 161f, y = 99f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = true, x1 = 162f, y1 = 100f,
                )
                lineTo(x = 162f, y = 119f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = true, x1 = 161f, y1 = 120f,
                )
                lineTo(x = 130f, y = 120f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = true, x1 = 129f, y1 = 119f,
                )
                lineTo(x = 129f, y = 100f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = true, x1 = 130f, y1 = 99f,
                )
                close()
            }

            // A 15% black strip from x 130 to 134 that spans y 100 to 119. That is the full inner
            // height of the rectangle above, which runs from 99 to 120 less its 1-unit corners.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.15f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 130f, y = 100f)
                horizontalLineToRelative(dx = 4f)
                verticalLineToRelative(dy = 19f)
                horizontalLineToRelative(dx = -4f)
                close()
            }

            // A flat bottom at y 152 from x 58 to 74, with a half-circle top of radius 8 centred
            // at 66, 150, so the peak sits at 150 - 8 = 142. Each quarter of the curve uses
            // control offsets of 4.418, which is 8 times the usual cubic circle factor of 0.5523.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 58f, y = 152f)
                horizontalLineTo(x = 74f)
                verticalLineTo(y = 150f)
                curveTo(
                    x1 = 74f, y1 = 145.582f, x2 = 70.418f, y2 = 142f, x3 = 66f,
                    y3 = 142f,
                )
                curveTo(x1 = 61.582f, y1 = 142f, x2 = 58f, y2 = 145.582f, x3 = 58f, y3 = 150f)
                verticalLineTo(y = 152f)
                close()
            }

            // Mirrored about x = 66: 66 - 47.045 and 84.955 - 66 are both 18.955. It rises from y
            // 157 to a flat top at 147 between x 58 and 74, the same x range as the half-circle
            // shape above.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 84.955f, y = 157f)
                curveTo(
                    x1 = 84.45f, y1 = 151.393f, x2 = 79.738f, y2 = 147f, x3 = 74f,
                    y3 = 147f,
                )
                horizontalLineTo(x = 58f)
                curveTo(
                    x1 = 52.262f, y1 = 147f, x2 = 47.55f, y2 = 151.393f, x3 = 47.045f,
                    y3 = 157f,
                )
                horizontalLineTo(x = 84.955f)
                close()
            }

            // A rounded rectangle from x 107 to 173 and y 143 to 157 with radius-3 corners. It is
            // traced along the bottom edge first, left to right, so isPositiveArc is false here to
            // keep each corner bulging outward.
            path(
                fill = SolidColor(Color(0xFFFAF8FB)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 110f, y = 157f)
                lineTo(x = 170f, y = 157f)
                arcTo(
                    horizontalEllipseRadius = 3f, verticalEllipseRadius = 3f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = false, x1 = 173f, y1 = 154f,
                )
                lineTo(x = 173f, y = 146f)
                arcTo(
                    horizontalEllipseRadius = 3f, verticalEllipseRadius = 3f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = false, x1 = 170f, y1 = 143f,
                )
                lineTo(x = 110f, y = 143f)
                arcTo(
                    horizontalEllipseRadius = 3f, verticalEllipseRadius = 3f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = false, x1 = 107f, y1 = 146f,
                )
                lineTo(x = 107f, y = 154f)
                arcTo(
                    horizontalEllipseRadius = 3f, verticalEllipseRadius = 3f, theta = 0f,
                    isMoreThanHalf = false, isPositiveArc = false, x1 = 110f, y1 = 157f,
                )
                close()
            }

            // Its left corners are cubic quarter circles of radius 2. For example, it goes from
            // 108, 146 to 110, 144 with control offset 1.105, which is 2 × 0.5523. That keeps the
            // 15% black shading inside the 3-radius corners of the rectangle above, from x 108 to
            // 112.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.15f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 108f, y = 146f)
                curveTo(x1 = 108f, y1 = 144.895f, x2 = 108.895f, y2 = 144f, x3 = 110f, y3 = 144f)
                horizontalLineTo(x = 112f)
                verticalLineTo(y = 156f)
                horizontalLineTo(x = 110f)
                curveTo(x1 = 108.895f, y1 = 156f, x2 = 108f, y2 = 155.105f, x3 = 108f, y3 = 154f)
                verticalLineTo(y = 146f)
                close()
            }

            // A tall rectangle from x 141 to 152 and y 113 to 137 with radius-1 corners. As on the
            // wide bar, the theta of 135 has no effect on circular arcs.
            path(
                fill = SolidColor(Color(0xFFFAF8FB)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 141f, y = 114f)
                lineTo(x = 141f, y = 136f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f,
                    theta = 135f, isMoreThanHalf = false, isPositiveArc = false, x1 = 142f,
                    y1 = 137f,
                )
                lineTo(x = 151f, y = 137f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f,
                    theta = 135f, isMoreThanHalf = false, isPositiveArc = false, x1 = 152f,
                    y1 = 136f,
                )
                lineTo(x = 152f, y = 114f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f,
                    theta = 135f, isMoreThanHalf = false, isPositiveArc = false, x1 = 151f,
                    y1 = 113f,
                )
                lineTo(x = 142f, y = 113f)
                arcTo(
                    horizontalEllipseRadius = 1f, verticalEllipseRadius = 1f,
                    theta = 135f, isMoreThanHalf = false, isPositiveArc = false, x1 = 141f,
                    y1 = 114f,
                )
                close()
            }

            // The first of three filled dots of radius 2, centred on x = 82.5 at y 115, 124 and
            // 133, nine units apart. Each dot moves to its centre, shifts 2 to the left, then
            // draws two half-circle arcs of 4 and -4 units that meet back at the start. The path
            // has no close(), and a fill still encloses the area.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 82.5f, y = 115f)
                moveToRelative(dx = -2f, dy = 0f)
                arcToRelative(
                    a = 2f, b = 2f, theta = 0f,
                    isMoreThanHalf = true, isPositiveArc = true, dx1 = 4f, dy1 = 0f,
                )
                arcToRelative(
                    a = 2f, b = 2f, theta = 0f,
                    isMoreThanHalf = true, isPositiveArc = true, dx1 = -4f, dy1 = 0f,
                )
            }

            // Same construction as the dot above, moved down 9 units to y 124.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 82.5f, y = 124f)
                moveToRelative(dx = -2f, dy = 0f)
                arcToRelative(
                    a = 2f, b = 2f, theta = 0f,
                    isMoreThanHalf = true, isPositiveArc = true, dx1 = 4f, dy1 = 0f,
                )
                arcToRelative(
                    a = 2f, b = 2f, theta = 0f,
                    isMoreThanHalf = true, isPositiveArc = true, dx1 = -4f, dy1 = 0f,
                )
            }

            // Same construction again, at y 133, the last of the three dots.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 82.5f, y = 133f)
                moveToRelative(dx = -2f, dy = 0f)
                arcToRelative(
                    a = 2f, b = 2f, theta = 0f,
                    isMoreThanHalf = true, isPositiveArc = true, dx1 = 4f, dy1 = 0f,
                )
                arcToRelative(
                    a = 2f, b = 2f, theta = 0f,
                    isMoreThanHalf = true, isPositiveArc = true, dx1 = -4f, dy1 = 0f,
                )
            }

            // A 20 by 9 rectangle from x 46 to 66 and y 123 to 132, drawn with relative moves from
            // its top-left corner and a round stroke join.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 46f, y = 123f)
                horizontalLineToRelative(dx = 20f)
                verticalLineToRelative(dy = 9f)
                horizontalLineToRelative(dx = -20f)
                close()
            }

            // A dark shape mirrored about x = 82.5. Its lower sides dip in to 82.5, 80.172, and
            // its top spans y 24. It is painted before the ellipse that follows, so only the parts
            // outside that ellipse stay visible.
            path(
                fill = SolidColor(Color(0xFF635050)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 58.814f, y = 47.959f)
                lineTo(x = 57.143f, y = 53.086f)
                curveTo(x1 = 53.411f, y1 = 64.538f, x2 = 51.05f, y2 = 74.433f, x3 = 52.369f, y3 = 86.393f)
                curveTo(x1 = 52.498f, y1 = 87.563f, x2 = 53.709f, y2 = 88.298f, x3 = 54.822f, y3 = 87.883f)
                lineTo(x = 82.5f, y = 80.172f)
                lineTo(x = 110.178f, y = 87.883f)
                curveTo(x1 = 111.291f, y1 = 88.298f, x2 = 112.502f, y2 = 87.563f, x3 = 112.631f, y3 = 86.393f)
                curveTo(
                    x1 = 113.95f, y1 = 74.433f, x2 = 111.589f, y2 = 64.538f, x3 = 107.857f,
                    y3 = 53.086f,
                )
                lineTo(x = 106.186f, y = 47.959f)
                lineTo(x = 101.916f, y = 37.751f)
                curveTo(x1 = 100.648f, y1 = 34.722f, x2 = 98.614f, y2 = 29.859f, x3 = 96.007f, y3 = 27.834f)
                curveTo(
                    x1 = 94.667f, y1 = 26.792f, x2 = 93.198f, y2 = 25.935f, x3 = 91.642f,
                    y3 = 25.28f,
                )
                curveTo(x1 = 88.779f, y1 = 24.074f, x2 = 85.606f, y2 = 24f, x3 = 82.5f, y3 = 24f)
                curveTo(x1 = 79.394f, y1 = 24f, x2 = 76.22f, y2 = 24.074f, x3 = 73.358f, y3 = 25.28f)
                curveTo(
                    x1 = 71.802f, y1 = 25.935f, x2 = 70.333f, y2 = 26.792f, x3 = 68.993f,
                    y3 = 27.834f,
                )
                curveTo(x1 = 66.386f, y1 = 29.859f, x2 = 64.352f, y2 = 34.722f, x3 = 63.084f, y3 = 37.751f)
                lineTo(x = 58.814f, y = 47.959f)
                close()
            }

            // An ellipse approximated by four cubic segments through 106, 59, then 82.5, 88, then
            // 59, 59, then 82.5, 30. That gives a centre at 82.5, 59, a half-width of 23.5 and a
            // half-height of 29.
            path(
                fill = SolidColor(Color(0xFFF4CAB2)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 106f, y = 59f)
                curveTo(x1 = 106f, y1 = 75.215f, x2 = 95.299f, y2 = 88f, x3 = 82.5f, y3 = 88f)
                curveTo(x1 = 69.701f, y1 = 88f, x2 = 59f, y2 = 75.215f, x3 = 59f, y3 = 59f)
                curveTo(x1 = 59f, y1 = 42.785f, x2 = 69.701f, y2 = 30f, x3 = 82.5f, y3 = 30f)
                curveTo(x1 = 95.299f, y1 = 30f, x2 = 106f, y2 = 42.785f, x3 = 106f, y3 = 59f)
                close()
            }

            // A white band mirrored about x = 82.5, with outer tips at 53 and 112, each 29.5 from
            // the axis. The curve in its lower edge sags to about y 56.7. It is painted after the
            // ellipse, so it covers the ellipse's upper part.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 58.673f, y = 45.154f)
                lineTo(x = 82.5f, y = 43f)
                lineTo(x = 106.327f, y = 45.154f)
                lineTo(x = 112f, y = 54.846f)
                lineTo(x = 94.588f, y = 56.118f)
                curveTo(x1 = 86.54f, y1 = 56.705f, x2 = 78.46f, y2 = 56.705f, x3 = 70.412f, y3 = 56.118f)
                lineTo(x = 53f, y = 54.846f)
                lineTo(x = 58.673f, y = 45.154f)
                close()
            }

            // The second path filled with ThemeColors.selectedColor, so it keeps the same
            // build-time color as the trapezoid. It spans x 59 to 106, and its top and bottom
            // edges are shallow curves bowing toward y 28.48 and y 43.21. It is painted last and
            // sits above all the other paths.
            path(
                fill = SolidColor(ThemeColors.selectedColor),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(x = 59f, y = 32.083f)
                curveTo(x1 = 59f, y1 = 31.053f, x2 = 59.783f, y2 = 30.191f, x3 = 60.808f, y3 = 30.092f)
                lineTo(x = 67.619f, y = 29.435f)
                curveTo(x1 = 77.517f, y1 = 28.481f, x2 = 87.483f, y2 = 28.481f, x3 = 97.381f, y3 = 29.435f)
                lineTo(x = 104.192f, y = 30.092f)
                curveTo(x1 = 105.217f, y1 = 30.191f, x2 = 106f, y2 = 31.053f, x3 = 106f, y3 = 32.083f)
                verticalLineTo(y = 45f)
                lineTo(x = 97.381f, y = 44.169f)
                curveTo(x1 = 87.483f, y1 = 43.214f, x2 = 77.517f, y2 = 43.214f, x3 = 67.619f, y3 = 44.169f)
                lineTo(x = 59f, y = 45f)
                verticalLineTo(y = 32.083f)
                close()
            }
        }.build().also { PayAtCashierIcon.cachedIcon = it }
    }
