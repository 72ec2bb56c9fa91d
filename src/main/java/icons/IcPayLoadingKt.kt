/*
 * Builds a 400 by 400 vector of eight rounded bars pointing out from the centre (200, 200), like
 * clock hands at every 45 degrees, for use as a loading indicator. Every bar is filled with
 * ThemeColors.selectedColor, but each has its own alpha. Going clockwise from the top, the alphas
 * are 1.0, 0.9, 0.8, 0.7, 0.6, 0.5, 0.4 and 0.3, so the bars fade step by step. The first call
 * builds the vector and stores it in cachedIcon, and later calls return that stored value without
 * rebuilding.
 */
package icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.ThemeColors

/**
 * Returns the cached vector when cachedIcon is not null. Otherwise it builds a new one, stores it
 * and returns it, so the colour read on the first build is the one every later call gets.
 */
fun StabilityHolder.getIcPayLoading(): ImageVector {
    // The viewport matches the 400 dp default size, so one path unit draws as one dp at default
    // size.
    return cachedIcon ?: ImageVector.Builder(
        name = "IcPayLoading",
        defaultWidth = 400.dp,
        defaultHeight = 400.dp,
        viewportWidth = 400f,
        viewportHeight = 400f
    ).apply {
        // This is the top bar, drawn at full alpha. No stroke brush is passed and the stroke width
        // is 0, so only the fill shows and strokeAlpha changes nothing.
        path(
            fill = SolidColor(ThemeColors.selectedColor),
            fillAlpha = 1.0F,
            strokeAlpha = 1.0F,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineWidth = 0.0F,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            // The bar runs from x 182.727 to 217.273, which is 34.546 wide. The curves give it
            // round ends of radius 17.273, and it spans y 27.273 to 113.637, which is 86.364 long.
            moveTo(200.0F, 27.273F)
            curveTo(209.539F, 27.273F, 217.273F, 35.006F, 217.273F, 44.546F)
            verticalLineTo(96.364F)
            curveTo(217.273F, 105.903F, 209.539F, 113.637F, 200.0F, 113.637F)
            curveTo(190.46F, 113.637F, 182.727F, 105.903F, 182.727F, 96.364F)
            verticalLineTo(44.546F)
            curveTo(182.727F, 35.006F, 190.46F, 27.273F, 200.0F, 27.273F)
            close()
        }
        // This is the bottom bar. 0.600000023841858 is the Float 0.6 written out as a Double
        // literal, and the other odd alphas follow the same pattern.
        path(
            fill = SolidColor(ThemeColors.selectedColor),
            fillAlpha = 0.600000023841858F,
            strokeAlpha = 0.600000023841858F,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineWidth = 0.0F,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            // This mirrors the top bar through the centre: 400 − 113.637 = 286.364 and 400 −
            // 27.273 = 372.727.
            moveTo(200.0F, 286.364F)
            curveTo(209.539F, 286.364F, 217.273F, 294.097F, 217.273F, 303.636F)
            verticalLineTo(355.455F)
            curveTo(217.273F, 364.994F, 209.539F, 372.727F, 200.0F, 372.727F)
            curveTo(190.46F, 372.727F, 182.727F, 364.994F, 182.727F, 355.455F)
            verticalLineTo(303.636F)
            curveTo(182.727F, 294.097F, 190.46F, 286.364F, 200.0F, 286.364F)
            close()
        }
        // This is the right bar at alpha 0.8. It is the top bar turned 90 degrees, so x and y swap
        // roles and horizontalLineTo replaces verticalLineTo.
        path(
            fill = SolidColor(ThemeColors.selectedColor),
            fillAlpha = 0.800000011920929F,
            strokeAlpha = 0.800000011920929F,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineWidth = 0.0F,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            moveTo(372.727F, 200.0F)
            curveTo(372.727F, 209.539F, 364.994F, 217.273F, 355.455F, 217.273F)
            horizontalLineTo(303.636F)
            curveTo(294.097F, 217.273F, 286.364F, 209.539F, 286.364F, 200.0F)
            curveTo(286.364F, 190.46F, 294.097F, 182.727F, 303.636F, 182.727F)
            horizontalLineTo(355.455F)
            curveTo(364.994F, 182.727F, 372.727F, 190.46F, 372.727F, 200.0F)
            close()
        }
        // This is the left bar at alpha 0.4, mirroring the right bar across x = 200.
        path(
            fill = SolidColor(ThemeColors.selectedColor),
            fillAlpha = 0.4000000059604645F,
            strokeAlpha = 0.4000000059604645F,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineWidth = 0.0F,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            moveTo(113.637F, 200.0F)
            curveTo(113.637F, 209.539F, 105.903F, 217.273F, 96.364F, 217.273F)
            horizontalLineTo(44.546F)
            curveTo(35.006F, 217.273F, 27.273F, 209.539F, 27.273F, 200.0F)
            curveTo(27.273F, 190.46F, 35.006F, 182.727F, 44.546F, 182.727F)
            horizontalLineTo(96.364F)
            // The last round corner is drawn as two shorter curves instead of one. It still ends
            // at (113.637, 200), so the shape matches the other bars.
            curveTo(100.945F, 182.727F, 105.338F, 184.547F, 108.578F, 187.786F)
            curveTo(111.817F, 191.025F, 113.637F, 195.419F, 113.637F, 200.0F)
            close()
        }
        // This is the bottom-right diagonal bar at alpha 0.7. Its end caps are centred near
        // (309.9, 309.9) and (273.3, 273.3), along the line y = x.
        path(
            fill = SolidColor(ThemeColors.selectedColor),
            fillAlpha = 0.699999988079071F,
            strokeAlpha = 0.699999988079071F,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineWidth = 0.0F,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            // The straight sides are lineTo calls, because a 45-degree edge cannot be drawn with
            // horizontalLineTo or verticalLineTo.
            moveTo(322.136F, 322.136F)
            curveTo(315.391F, 328.879F, 304.457F, 328.879F, 297.712F, 322.136F)
            lineTo(261.077F, 285.5F)
            curveTo(254.531F, 278.723F, 254.624F, 267.95F, 261.287F, 261.287F)
            curveTo(267.95F, 254.624F, 278.723F, 254.531F, 285.5F, 261.077F)
            lineTo(322.136F, 297.695F)
            curveTo(325.379F, 300.935F, 327.202F, 305.331F, 327.202F, 309.915F)
            curveTo(327.202F, 314.5F, 325.379F, 318.896F, 322.136F, 322.136F)
            close()
        }
        // This is the top-left diagonal at alpha 0.3, the faintest bar. It mirrors the
        // bottom-right bar through the centre.
        path(
            fill = SolidColor(ThemeColors.selectedColor),
            fillAlpha = 0.30000001192092896F,
            strokeAlpha = 0.30000001192092896F,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineWidth = 0.0F,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            moveTo(138.924F, 138.924F)
            curveTo(132.179F, 145.667F, 121.245F, 145.667F, 114.5F, 138.924F)
            lineTo(77.882F, 102.306F)
            curveTo(73.516F, 97.943F, 71.81F, 91.582F, 73.405F, 85.62F)
            curveTo(75.0F, 79.657F, 79.655F, 74.999F, 85.617F, 73.399F)
            curveTo(91.578F, 71.8F, 97.94F, 73.502F, 102.306F, 77.865F)
            lineTo(138.924F, 114.5F)
            curveTo(145.667F, 121.245F, 145.667F, 132.179F, 138.924F, 138.924F)
            close()
        }
        // This is the bottom-left diagonal at alpha 0.5, lying along the line x + y = 400.
        path(
            fill = SolidColor(ThemeColors.selectedColor),
            fillAlpha = 0.5F,
            strokeAlpha = 0.5F,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineWidth = 0.0F,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            moveTo(77.882F, 322.136F)
            curveTo(71.14F, 315.391F, 71.14F, 304.457F, 77.882F, 297.712F)
            lineTo(114.518F, 261.077F)
            curveTo(118.855F, 256.587F, 125.277F, 254.786F, 131.316F, 256.367F)
            curveTo(137.355F, 257.947F, 142.071F, 262.664F, 143.652F, 268.703F)
            curveTo(145.232F, 274.742F, 143.432F, 281.164F, 138.942F, 285.5F)
            lineTo(102.323F, 322.136F)
            curveTo(99.084F, 325.379F, 94.687F, 327.202F, 90.103F, 327.202F)
            curveTo(85.519F, 327.202F, 81.122F, 325.379F, 77.882F, 322.136F)
            close()
        }
        // This is the top-right diagonal at alpha 0.9. It sits one step clockwise after the
        // full-alpha top bar.
        path(
            fill = SolidColor(ThemeColors.selectedColor),
            fillAlpha = 0.8999999761581421F,
            strokeAlpha = 0.8999999761581421F,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineWidth = 0.0F,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            moveTo(261.077F, 138.924F)
            curveTo(254.334F, 132.179F, 254.334F, 121.245F, 261.077F, 114.5F)
            lineTo(297.695F, 77.865F)
            curveTo(304.439F, 71.116F, 315.378F, 71.112F, 322.127F, 77.856F)
            curveTo(328.876F, 84.601F, 328.88F, 95.539F, 322.136F, 102.288F)
            lineTo(285.5F, 138.924F)
            curveTo(278.755F, 145.667F, 267.822F, 145.667F, 261.077F, 138.924F)
            close()
        }
    }.build().also {
        // Storing the result here is what makes the null check in the return expression skip the
        // builder on later calls.
        cachedIcon = it
    }
}

/**
 * Starts as null, so the first call to getIcPayLoading builds the vector. Setting it back to null
 * makes the next call rebuild it and read ThemeColors.selectedColor again.
 */
var cachedIcon: ImageVector? = null
