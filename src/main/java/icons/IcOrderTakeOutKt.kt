/*
 * Builds a 200 by 200 Compose vector image once and returns the same instance on later reads. The
 * extension getter checks the top-level cachedImage first. Only when that is null does it run
 * ImageVector.Builder, add paths in painting order, build the result and store it back. Later
 * paths paint over earlier ones: two light-gray triangles mirrored about x = 100, each with a
 * black outline made of filled bands, then a white body with a 2-unit black stroke, a black bottom
 * band, a panel in ThemeColors.selectedColor, and white EvenOdd shapes on that panel. The receiver
 * is never read, and any non-null value in cachedImage is returned as is, so whatever sits there
 * decides every later result.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.ThemeColors

/**
 * Yields the same ImageVector on every read after the first, because the built image is kept in
 * the top-level cachedImage. ThemeColors.selectedColor is read only while building, so the cached
 * image keeps the colour it had at that moment.
 */
val StabilityHolder.IcOrderTakeOut: ImageVector
    get() {
        // Copies the var into a local so the null check and the return see one value, which lets
        // Kotlin smart-cast it to a non-null ImageVector.
        val image = cachedImage
        if (image != null) {
            return image
        }
        // The viewport matches the default size, so one path unit is one dp at 200 dp. Drawn at 24
        // dp, everything scales by 0.12, and a 2-unit stroke becomes 0.24 dp.
        val builder = ImageVector.Builder(
            name = "IcOrderTakeOut",
            defaultWidth = 200.0.dp,
            defaultHeight = 200.0.dp,
            viewportWidth = 200f,
            viewportHeight = 200f
        )
        // Paths are painted in the order they are added, so moving a path block changes which
        // shape covers which.
        builder.apply {
            // The stroke settings are unused here because stroke is null; only the light-gray
            // NonZero fill is drawn.
            path(
                fill = SolidColor(Color(0xFFE9E9E9)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The triangle runs from a base at y = 77.5 (x 74 to 81.5) up to an apex at
                // (77.847, 40.193); the black bands below are placed around these exact points.
                moveTo(81.5f, 77.5f)
                lineTo(77.847f, 40.193f)
                lineTo(74.0f, 77.5f)
                horizontalLineTo(81.5f)
                close()
            }
            group {
                // Stands in for a stroke using filled shapes that lie 2 units on each side of
                // every triangle edge, a band 4 units wide. The light-gray triangle is painted
                // first, so these bands sit on top of its edges.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Rounded cap over the apex: the two curves rise to y = 38.193, which is 2
                    // units above the apex at 40.193, and come back down to both band ends.
                    moveTo(77.847f, 40.193f)
                    lineTo(79.837f, 39.998f)
                    curveTo(79.737f, 38.976f, 78.879f, 38.196f, 77.852f, 38.193f)
                    curveTo(76.825f, 38.191f, 75.963f, 38.966f, 75.857f, 39.988f)
                    lineTo(77.847f, 40.193f)
                    close()
                    // Fills the gap at the lower-right corner that the base band and the
                    // right-edge band leave between them, down to y = 79.5.
                    moveTo(81.5f, 77.5f)
                    verticalLineTo(79.5f)
                    horizontalLineTo(83.705f)
                    lineTo(83.491f, 77.305f)
                    lineTo(81.5f, 77.5f)
                    close()
                    // Fills the same kind of gap at the lower-left corner, reaching x = 71.783 at
                    // y = 79.5.
                    moveTo(74.0f, 77.5f)
                    lineTo(72.01f, 77.295f)
                    lineTo(71.783f, 79.5f)
                    horizontalLineTo(74.0f)
                    verticalLineTo(77.5f)
                    close()
                    // Band along the right edge. Its top ends, 75.856 and 79.837, lie about 2
                    // units on either side of the apex x of 77.847, measured at right angles to
                    // the edge.
                    moveTo(75.856f, 40.388f)
                    lineTo(79.509f, 77.695f)
                    lineTo(83.491f, 77.305f)
                    lineTo(79.837f, 39.998f)
                    lineTo(75.856f, 40.388f)
                    close()
                    // Band along the base: the edge at y = 77.5 grows into a rectangle from y =
                    // 75.5 to 79.5, between x = 74 and 81.5.
                    moveTo(81.5f, 75.5f)
                    horizontalLineTo(74.0f)
                    verticalLineTo(79.5f)
                    horizontalLineTo(81.5f)
                    verticalLineTo(75.5f)
                    close()
                    // Band along the left edge, built the same way as the right-edge band, from
                    // the apex down to (74, 77.5).
                    moveTo(75.99f, 77.705f)
                    lineTo(79.836f, 40.398f)
                    lineTo(75.857f, 39.988f)
                    lineTo(72.01f, 77.295f)
                    lineTo(75.99f, 77.705f)
                    close()
                }
                // The right triangle mirrors the left one about x = 100, for example 200 - 81.5 =
                // 118.5 and 200 - 77.847 = 122.153. Editing one side without the other breaks the
                // symmetry.
                path(
                    fill = SolidColor(Color(0xFFE9E9E9)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(118.5f, 77.5f)
                    lineTo(122.153f, 40.193f)
                    lineTo(126.0f, 77.5f)
                    horizontalLineTo(118.5f)
                    close()
                }
            }
            group {
                // Mirror of the first black outline path about x = 100, with the same 4-unit
                // bands, apex cap and corner pieces. A group with no arguments adds no transform
                // or clip; it only nests paths.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(122.153f, 40.193f)
                    lineTo(120.163f, 39.998f)
                    curveTo(120.263f, 38.976f, 121.121f, 38.196f, 122.148f, 38.193f)
                    curveTo(123.175f, 38.191f, 124.037f, 38.966f, 124.142f, 39.988f)
                    lineTo(122.153f, 40.193f)
                    close()
                    moveTo(118.5f, 77.5f)
                    verticalLineTo(79.5f)
                    horizontalLineTo(116.295f)
                    lineTo(116.51f, 77.305f)
                    lineTo(118.5f, 77.5f)
                    close()
                    moveTo(126.0f, 77.5f)
                    lineTo(127.989f, 77.295f)
                    lineTo(128.217f, 79.5f)
                    horizontalLineTo(126.0f)
                    verticalLineTo(77.5f)
                    close()
                    moveTo(124.144f, 40.388f)
                    lineTo(120.49f, 77.695f)
                    lineTo(116.51f, 77.305f)
                    lineTo(120.163f, 39.998f)
                    lineTo(124.144f, 40.388f)
                    close()
                    moveTo(118.5f, 75.5f)
                    horizontalLineTo(126.0f)
                    verticalLineTo(79.5f)
                    horizontalLineTo(118.5f)
                    verticalLineTo(75.5f)
                    close()
                    moveTo(124.011f, 77.705f)
                    lineTo(120.164f, 40.398f)
                    lineTo(124.142f, 39.988f)
                    lineTo(127.989f, 77.295f)
                    lineTo(124.011f, 77.705f)
                    close()
                }
                // Painted after both triangles, so its white fill and 2-unit black stroke cover
                // any part of them it overlaps. The stroke is centred on the outline, with 1 unit
                // on each side.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The three near-identical points here and at the end of the outline make very
                    // short segments at the right shoulder, where the miter join with limit 4
                    // meets the following edge.
                    moveTo(144.884f, 77.786f)
                    lineTo(144.879f, 77.766f)
                    lineTo(144.874f, 77.746f)
                    lineTo(134.438f, 38.035f)
                    curveTo(134.039f, 36.52f, 132.543f, 35.567f, 131.002f, 35.846f)
                    lineTo(123.641f, 37.178f)
                    curveTo(122.072f, 37.462f, 120.999f, 38.925f, 121.2f, 40.507f)
                    // The horizontal edge at y = 77 from x 125.819 to 74.182 leaves the area above
                    // it, between the two raised sides, outside the white body.
                    lineTo(125.819f, 77.0f)
                    horizontalLineTo(74.182f)
                    lineTo(78.801f, 40.507f)
                    curveTo(79.001f, 38.925f, 77.928f, 37.462f, 76.359f, 37.178f)
                    lineTo(68.999f, 35.846f)
                    curveTo(67.457f, 35.567f, 65.961f, 36.52f, 65.563f, 38.035f)
                    lineTo(55.126f, 77.746f)
                    lineTo(55.121f, 77.766f)
                    lineTo(55.117f, 77.786f)
                    // The sides widen below y = 95.91 and come back in by y = 152.452. The control
                    // points reach out to about x 46.154 and 153.846.
                    lineTo(51.14f, 95.91f)
                    curveTo(47.067f, 114.471f, 46.154f, 133.587f, 48.439f, 152.452f)
                    lineTo(50.531f, 169.721f)
                    // Bottom corners curve into the straight bottom edge at y = 175, which runs
                    // from x 56.487 to 143.513.
                    curveTo(50.896f, 172.734f, 53.453f, 175.0f, 56.487f, 175.0f)
                    horizontalLineTo(143.513f)
                    curveTo(146.548f, 175.0f, 149.105f, 172.734f, 149.47f, 169.721f)
                    lineTo(151.561f, 152.452f)
                    curveTo(153.846f, 133.587f, 152.933f, 114.471f, 148.86f, 95.91f)
                    lineTo(144.884f, 77.786f)
                    close()
                }
                // This path has a single closed outline, so NonZero and EvenOdd give the same
                // filled area.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // The band spans y = 165 to 174. Its bottom sits 1 unit above the body's
                    // bottom edge at 175, which is where the inner half of the 2-unit stroke ends,
                    // so band and stroke meet without a gap. Its corner curves follow the body's
                    // corners 1 unit further in.
                    moveTo(50.966f, 165.0f)
                    lineTo(51.524f, 169.601f)
                    curveTo(51.828f, 172.112f, 53.958f, 174.0f, 56.487f, 174.0f)
                    horizontalLineTo(143.513f)
                    curveTo(146.042f, 174.0f, 148.173f, 172.112f, 148.477f, 169.601f)
                    lineTo(149.034f, 165.0f)
                    horizontalLineTo(50.966f)
                    close()
                }
                // Only this fill depends on the theme. It is painted under the white shapes that
                // follow, which shows through their EvenOdd holes.
                path(
                    fill = SolidColor(ThemeColors.selectedColor),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Panel from y = 109 to 149: a flat top with rounded corners at x 72.575 and
                    // 127.425, straight sides to y = 118.784, then sides that bow outward, down to
                    // a bottom edge at y = 149.
                    moveTo(68.271f, 112.5f)
                    curveTo(68.696f, 110.461f, 70.493f, 109.0f, 72.575f, 109.0f)
                    horizontalLineTo(127.425f)
                    curveTo(129.507f, 109.0f, 131.304f, 110.461f, 131.729f, 112.5f)
                    lineTo(133.038f, 118.784f)
                    curveTo(134.981f, 128.107f, 134.509f, 137.771f, 131.669f, 146.86f)
                    curveTo(131.271f, 148.133f, 130.092f, 149.0f, 128.758f, 149.0f)
                    horizontalLineTo(71.242f)
                    curveTo(69.908f, 149.0f, 68.729f, 148.133f, 68.331f, 146.86f)
                    curveTo(65.491f, 137.771f, 65.02f, 128.107f, 66.962f, 118.784f)
                    lineTo(68.271f, 112.5f)
                    close()
                }
                // EvenOdd leaves unpainted any area covered by two subpaths at once. The subpaths
                // starting at 240 and 257 lie inside the one at 246, and the one at 295 lies
                // inside the one at 271, so those areas show the panel colour. The bars at 309 and
                // 321 overlap nothing, so they are filled in white.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Closed oval from x 89.064 to 97.42 and y 118.064 to 128.953. It lies inside
                    // the next outline, so under EvenOdd it becomes a hole.
                    moveTo(89.064f, 123.509f)
                    curveTo(89.064f, 120.281f, 91.133f, 118.064f, 93.242f, 118.064f)
                    curveTo(95.351f, 118.064f, 97.42f, 120.281f, 97.42f, 123.509f)
                    curveTo(97.42f, 126.737f, 95.351f, 128.953f, 93.242f, 128.953f)
                    curveTo(91.134f, 128.953f, 89.064f, 126.737f, 89.064f, 123.509f)
                    close()
                    // Outer outline: a rounded top from y = 116, running down into a narrower
                    // lower part that ends in a rounded tip at y = 142.704.
                    moveTo(93.242f, 116.0f)
                    curveTo(89.597f, 116.0f, 87.001f, 119.583f, 87.001f, 123.509f)
                    verticalLineTo(123.508f)
                    curveTo(87.001f, 126.287f, 88.301f, 128.893f, 90.353f, 130.18f)
                    lineTo(89.608f, 138.49f)
                    curveTo(89.361f, 140.738f, 91.12f, 142.704f, 93.383f, 142.704f)
                    curveTo(95.646f, 142.704f, 97.405f, 140.738f, 97.158f, 138.49f)
                    lineTo(96.397f, 130.003f)
                    curveTo(98.295f, 128.665f, 99.484f, 126.165f, 99.484f, 123.509f)
                    curveTo(99.484f, 119.583f, 96.888f, 116.0f, 93.242f, 116.0f)
                    close()
                    // Narrow strip from y = 130.892 down to 140.638 inside the lower part of the
                    // outline above. Under EvenOdd it is cut out, leaving only a thin white edge
                    // around it.
                    moveTo(94.404f, 130.892f)
                    curveTo(94.031f, 130.974f, 93.643f, 131.018f, 93.242f, 131.018f)
                    curveTo(92.939f, 131.018f, 92.644f, 130.993f, 92.357f, 130.945f)
                    lineTo(91.663f, 138.687f)
                    curveTo(91.632f, 138.931f, 91.653f, 139.178f, 91.726f, 139.414f)
                    curveTo(91.798f, 139.649f, 91.92f, 139.866f, 92.082f, 140.05f)
                    curveTo(92.245f, 140.235f, 92.445f, 140.383f, 92.669f, 140.484f)
                    curveTo(92.894f, 140.585f, 93.137f, 140.638f, 93.383f, 140.638f)
                    curveTo(93.629f, 140.638f, 93.872f, 140.585f, 94.096f, 140.484f)
                    curveTo(94.321f, 140.383f, 94.521f, 140.235f, 94.683f, 140.05f)
                    curveTo(94.846f, 139.866f, 94.968f, 139.649f, 95.04f, 139.414f)
                    curveTo(95.112f, 139.178f, 95.134f, 138.931f, 95.103f, 138.687f)
                    lineTo(94.404f, 130.892f)
                    close()
                    // U-shaped outline with two rounded prongs, x 100.799 to 102.863 and 110.936
                    // to 113, that join in a curve reaching y = 128.953, then run down into a
                    // lower part that ends at y = 142.704.
                    moveTo(113.0f, 124.917f)
                    curveTo(113.0f, 127.147f, 111.804f, 129.097f, 110.018f, 130.161f)
                    lineTo(110.765f, 138.49f)
                    curveTo(111.013f, 140.738f, 109.253f, 142.704f, 106.99f, 142.704f)
                    curveTo(104.728f, 142.704f, 102.968f, 140.738f, 103.215f, 138.49f)
                    lineTo(103.954f, 130.26f)
                    curveTo(102.072f, 129.221f, 100.799f, 127.218f, 100.799f, 124.917f)
                    verticalLineTo(118.018f)
                    curveTo(100.799f, 117.744f, 100.907f, 117.481f, 101.101f, 117.288f)
                    curveTo(101.294f, 117.094f, 101.557f, 116.986f, 101.831f, 116.986f)
                    curveTo(102.104f, 116.986f, 102.367f, 117.094f, 102.56f, 117.288f)
                    curveTo(102.754f, 117.481f, 102.863f, 117.744f, 102.863f, 118.018f)
                    verticalLineTo(124.917f)
                    curveTo(102.863f, 125.987f, 103.288f, 127.014f, 104.045f, 127.771f)
                    curveTo(104.802f, 128.528f, 105.829f, 128.953f, 106.899f, 128.953f)
                    curveTo(107.97f, 128.953f, 108.997f, 128.528f, 109.754f, 127.771f)
                    curveTo(110.511f, 127.014f, 110.936f, 125.987f, 110.936f, 124.917f)
                    verticalLineTo(118.018f)
                    curveTo(110.936f, 117.744f, 111.045f, 117.481f, 111.239f, 117.288f)
                    curveTo(111.432f, 117.094f, 111.695f, 116.986f, 111.968f, 116.986f)
                    curveTo(112.242f, 116.986f, 112.504f, 117.094f, 112.698f, 117.288f)
                    curveTo(112.892f, 117.481f, 113.0f, 117.744f, 113.0f, 118.018f)
                    verticalLineTo(124.917f)
                    close()
                    // Strip inside the lower part of the U-shaped outline from y = 130.916 to
                    // 140.638, so under EvenOdd it is cut out like the strip at 257.
                    moveTo(106.899f, 131.018f)
                    curveTo(107.28f, 131.018f, 107.652f, 130.983f, 108.014f, 130.916f)
                    lineTo(108.711f, 138.687f)
                    curveTo(108.742f, 138.931f, 108.72f, 139.178f, 108.648f, 139.414f)
                    curveTo(108.575f, 139.649f, 108.454f, 139.866f, 108.291f, 140.05f)
                    curveTo(108.128f, 140.235f, 107.928f, 140.383f, 107.704f, 140.484f)
                    curveTo(107.48f, 140.585f, 107.237f, 140.638f, 106.991f, 140.638f)
                    curveTo(106.745f, 140.638f, 106.501f, 140.585f, 106.277f, 140.484f)
                    curveTo(106.053f, 140.383f, 105.853f, 140.235f, 105.69f, 140.05f)
                    curveTo(105.527f, 139.866f, 105.406f, 139.649f, 105.333f, 139.414f)
                    curveTo(105.261f, 139.178f, 105.24f, 138.931f, 105.27f, 138.687f)
                    lineTo(105.964f, 130.946f)
                    curveTo(106.269f, 130.993f, 106.581f, 131.018f, 106.899f, 131.018f)
                    close()
                    // Rounded bar from x 104.178 to 106.242 and y 116.141 to 126.511. Between the
                    // prongs at x = 104.178, the U's inner curve lies near y = 127.85, below this
                    // bar, so the bar stays outside the U and is filled.
                    moveTo(105.94f, 116.443f)
                    curveTo(105.746f, 116.25f, 105.484f, 116.141f, 105.21f, 116.141f)
                    curveTo(104.936f, 116.141f, 104.674f, 116.25f, 104.48f, 116.443f)
                    curveTo(104.287f, 116.637f, 104.178f, 116.899f, 104.178f, 117.173f)
                    verticalLineTo(125.479f)
                    curveTo(104.178f, 125.753f, 104.287f, 126.015f, 104.48f, 126.209f)
                    curveTo(104.674f, 126.402f, 104.936f, 126.511f, 105.21f, 126.511f)
                    curveTo(105.484f, 126.511f, 105.746f, 126.402f, 105.94f, 126.209f)
                    curveTo(106.133f, 126.015f, 106.242f, 125.753f, 106.242f, 125.479f)
                    verticalLineTo(117.173f)
                    curveTo(106.242f, 116.899f, 106.133f, 116.637f, 105.94f, 116.443f)
                    close()
                    // Second bar, identical in size and shifted by 3.316 in x, to 107.494 to
                    // 109.558. It likewise stays clear of the U's inner curve, so it is filled
                    // rather than cut out.
                    moveTo(109.256f, 116.443f)
                    curveTo(109.062f, 116.25f, 108.8f, 116.141f, 108.526f, 116.141f)
                    curveTo(108.252f, 116.141f, 107.99f, 116.25f, 107.796f, 116.443f)
                    curveTo(107.603f, 116.637f, 107.494f, 116.899f, 107.494f, 117.173f)
                    verticalLineTo(125.479f)
                    curveTo(107.494f, 125.753f, 107.603f, 126.015f, 107.796f, 126.209f)
                    curveTo(107.99f, 126.402f, 108.252f, 126.511f, 108.526f, 126.511f)
                    curveTo(108.8f, 126.511f, 109.062f, 126.402f, 109.256f, 126.209f)
                    curveTo(109.449f, 126.015f, 109.558f, 125.753f, 109.558f, 125.479f)
                    verticalLineTo(117.173f)
                    curveTo(109.558f, 116.899f, 109.449f, 116.637f, 109.256f, 116.443f)
                    close()
                }
            }
        }
        // Stores the built image before returning it, so the next read takes the early return
        // above and no new image is built.
        return builder.build().also { cachedImage = it }
    }

/**
 * Top-level mutable cache read and written by the IcOrderTakeOut getter. It stays null until the
 * first read, and any non-null value placed here is returned in place of a fresh build.
 */
var cachedImage: ImageVector? = null
