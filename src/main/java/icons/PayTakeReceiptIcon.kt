/*
 * Builds a 620 by 440 vector image from fixed path data and caches it in the PayTakeReceiptIcon
 * singleton, which the IcPayTakeReceipt extension property on StabilityHolder exposes. Each read
 * returns PayTakeReceiptIcon.cachedIcon when it is non-null. Otherwise the getter runs
 * ImageVector.Builder, adds every path in source order, builds, stores the result in cachedIcon
 * and returns it. Compose paints paths in the order they were added, so later paths cover earlier
 * ones: a rounded bar in ThemeColors.selectedColor first, then a white trapezoid with a black
 * outline over it, then black filled shapes on the trapezoid. ThemeColors.selectedColor is read
 * only while a build runs, so a colour change shows only after cachedIcon is set back to null.
 */
package icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.ThemeColors

/** The built vector, kept until KioskSettingState.resetAll clears it for a new theme color. */
object PayTakeReceiptIcon {
    /**
     * Holds the one built instance, and null means the next read of IcPayTakeReceipt builds a
     * fresh vector and stores it here. Because this is a public var, any code can clear or replace
     * it, and whatever is stored is what every later read returns.
     */
    var cachedIcon: ImageVector? = null
}

/**
 * Built on first access and stored in PayTakeReceiptIcon.cachedIcon, so every later read returns that same
 * ImageVector instance.
 */
val StabilityHolder.IcPayTakeReceipt
    get() = PayTakeReceiptIcon.cachedIcon ?: ImageVector.Builder(
        name = "IcPayTakeReceipt",
        defaultWidth = 620.dp,
        defaultHeight = 440.dp,
        viewportWidth = 620f,
        viewportHeight = 440f
    ).apply {
        // Added first, so every other path is painted over it. Fill and stroke both use
        // ThemeColors.selectedColor, and the 2-unit stroke is centred on the outline, so the
        // painted bar reaches 1 unit past the fill on each side: x 97 to 522, y 63 to 91. The
        // default size equals the viewport (620.dp by 440.dp for 620 by 440 units), so one unit
        // draws as 1dp at that size.
        addPath(
            pathData = PathBuilder().apply {
                // Starts 13 units right of the bar's left end at x 98, where the left rounded end
                // meets the top edge; 13 is the radius of every arc in this path.
                moveTo(111f, 64f)
                lineTo(508f, 64f)
                // Quarter arc from (508, 64) to (521, 77) with both radii 13. isMoreThanHalf false
                // picks the short arc, and isPositiveArc true sweeps clockwise on screen, which
                // puts the centre at (508, 77) so the end bulges outward. With isPositiveArc false
                // the centre would move to (521, 64) and the corner would be scooped inward.
                arcTo(13f, 13f, 0f, false, true, 521f, 77f)
                // Zero-length segment: the pen already stands at (521, 77), so nothing is drawn
                // and the next arc starts from the same point.
                lineTo(521f, 77f)
                // Second quarter arc around the same centre (508, 77); together the two arcs make
                // a half circle of diameter 26, matching the bar height 90 − 64.
                arcTo(13f, 13f, 0f, false, true, 508f, 90f)
                // Bottom edge; counting both rounded ends, the bar is 521 − 98 = 423 units wide
                // overall.
                lineTo(111f, 90f)
                // The left end mirrors the right: centre (111, 77), with two clockwise quarter
                // arcs through (98, 77).
                arcTo(13f, 13f, 0f, false, true, 98f, 77f)
                lineTo(98f, 77f)
                arcTo(13f, 13f, 0f, false, true, 111f, 64f)
                // The last arc already ends at the start point, so close adds no visible length;
                // it makes the stroke join the two ends instead of capping them.
                close()
            }.nodes,
            fill = SolidColor(ThemeColors.selectedColor),
            fillAlpha = 1f,
            stroke = SolidColor(ThemeColors.selectedColor),
            strokeAlpha = 1f,
            strokeLineWidth = 2f
        )
        // White fill with a 2-unit black outline, added after the bar so it paints over it. Its
        // top edge at y 76 lies inside the bar's band of 64 to 90. At y 90 the slanted sides are
        // at about x 116.3 and 503.0, so the lower part of the bar is hidden between them. Only
        // the strip above y 76 and the two rounded ends stay in view.
        addPath(
            pathData = PathBuilder().apply {
                // Begins at the leftmost notch of the zigzag bottom edge and runs right along it,
                // then climbs the right side, crosses the top and comes down the left side.
                moveTo(44.564f, 357.696f)
                // First tooth tip. Points alternate between notches on y 357.696 and tips further
                // down the screen. Each tip sits near the middle of its two notches: (44.564 +
                // 101.612) / 2 = 73.088, against 73.08 here. This tip hangs 376.716 − 357.696 =
                // 19.02 below the notch line.
                lineTo(73.08f, 376.716f)
                lineTo(101.612f, 357.696f)
                lineTo(130.315f, 376.825f)
                lineTo(159.002f, 357.696f)
                lineTo(187.813f, 376.887f)
                lineTo(216.608f, 357.696f)
                // Teeth grow toward the right. This one spans 216.608 to 275.379, which is 58.771
                // wide, and its tip is 19.593 deep, against 57.048 wide and 19.02 deep for the
                // first tooth.
                lineTo(245.993f, 377.289f)
                lineTo(275.379f, 357.696f)
                lineTo(304.066f, 376.825f)
                lineTo(332.768f, 357.696f)
                lineTo(362.417f, 377.46f)
                lineTo(392.066f, 357.696f)
                lineTo(420.939f, 376.933f)
                lineTo(449.797f, 357.696f)
                lineTo(480.05f, 377.863f)
                lineTo(510.289f, 357.696f)
                // Second-to-last tooth: 510.289 to 571.805 is 61.516 wide, and its tip drops
                // 378.203 − 357.696 = 20.507.
                lineTo(541.055f, 378.203f)
                lineTo(571.805f, 357.696f)
                // Last tooth tip. The horizontalLineTo(606) after it moves only 0.745 right along
                // y 380 to reach the corner where the right side begins.
                lineTo(605.255f, 380f)
                horizontalLineTo(606f)
                // Right side slants up and inward: from (606, 380) to (498.079, 76) it moves
                // 107.921 left over 304 up, about 0.355 per unit.
                lineTo(498.079f, 76f)
                // Top edge on y 76, 498.079 − 121.239 = 376.84 long; this is the edge that
                // overlaps the bar drawn earlier.
                horizontalLineTo(121.239f)
                // Left side ends at (14, 378.064), 20.368 below the notch line, so a half tooth
                // rises from x 14 to the first notch at 44.564. Its slope, 107.239 over 302.064,
                // is close to the right side's.
                lineTo(14f, 378.064f)
                // Returns to the start point, so close adds no extra segment and the stroke joins
                // cleanly at the first notch.
                lineTo(44.564f, 357.696f)
                close()
            }.nodes,
            fill = SolidColor(Color.White),
            fillAlpha = 1f,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 1f,
            strokeLineWidth = 2f
        )
        // Every path from here on has a black fill and stroke = null, so strokeAlpha and
        // strokeLineWidth have no effect and each shape's painted size is its fill alone. This
        // shape and the four after it sit in the band y 92.845 to 109.654, between the trapezoid's
        // top edge and the first thin bar at y 120.055. Its own bounds are x 251.304 to 277.143
        // and y 93.186 to 109.298.
        addPath(
            pathData = PathBuilder().apply {
                // Outer outline of 28 points, built only from straight and horizontal segments.
                // Edges on y 109.298 are traced rightward and edges on y 93.186 leftward, which is
                // counterclockwise on screen, where y grows downward.
                moveTo(254.623f, 109.298f)
                horizontalLineTo(258.764f)
                lineTo(260.749f, 104.98f)
                horizontalLineTo(264.115f)
                lineTo(262.161f, 109.298f)
                horizontalLineTo(266.302f)
                lineTo(268.225f, 104.98f)
                horizontalLineTo(273.638f)
                lineTo(274.894f, 102.085f)
                horizontalLineTo(269.512f)
                lineTo(270.551f, 99.779f)
                horizontalLineTo(275.918f)
                lineTo(277.143f, 96.962f)
                horizontalLineTo(271.823f)
                lineTo(273.529f, 93.186f)
                horizontalLineTo(269.512f)
                lineTo(267.775f, 96.962f)
                horizontalLineTo(264.472f)
                lineTo(266.24f, 93.186f)
                horizontalLineTo(262.238f)
                lineTo(260.439f, 96.962f)
                horizontalLineTo(255.151f)
                lineTo(253.77f, 99.779f)
                horizontalLineTo(259.136f)
                lineTo(258.066f, 102.085f)
                horizontalLineTo(252.685f)
                lineTo(251.304f, 104.98f)
                horizontalLineTo(256.717f)
                lineTo(254.623f, 109.298f)
                close()
                // Second subpath: a small quadrilateral from x 262.114 to 266.488 and y 99.764 to
                // 102.07. Its top edge runs rightward, the reverse of the outer outline. addPath
                // is called without pathFillType, so the default non-zero rule applies, the two
                // windings cancel and this area stays unpainted.
                moveTo(263.169f, 99.764f)
                horizontalLineTo(266.488f)
                lineTo(265.433f, 102.07f)
                horizontalLineTo(262.114f)
                lineTo(263.169f, 99.764f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // A ring made of cubic curves, with an outer loop and an inner loop; its bounds are x
        // 280.758 to 297.431 and y 92.845 to 109.654.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(284.465f, 108.88f)
                // curveTo takes two control points and then the end point. The curve passes only
                // through its end points, so (288.823, 109.654) is the lowest point of the outer
                // loop, and the control points only shape the bend.
                curveTo(285.69f, 109.391f, 287.148f, 109.654f, 288.823f, 109.654f)
                curveTo(290.498f, 109.654f, 291.971f, 109.391f, 293.243f, 108.88f)
                curveTo(294.515f, 108.369f, 295.507f, 107.642f, 296.221f, 106.729f)
                curveTo(296.934f, 105.815f, 297.307f, 104.747f, 297.338f, 103.54f)
                // Short straight stretch on the outer right side, from y 103.54 up to 98.696,
                // between the lower and upper curves; the left side gets a matching straight
                // stretch later in the loop.
                lineTo(297.431f, 98.696f)
                curveTo(297.446f, 97.519f, 297.136f, 96.482f, 296.469f, 95.616f)
                curveTo(295.802f, 94.749f, 294.872f, 94.068f, 293.677f, 93.573f)
                curveTo(292.483f, 93.093f, 291.072f, 92.845f, 289.443f, 92.845f)
                curveTo(287.815f, 92.845f, 286.403f, 93.093f, 285.163f, 93.573f)
                curveTo(283.922f, 94.052f, 282.945f, 94.733f, 282.216f, 95.616f)
                curveTo(281.487f, 96.498f, 281.084f, 97.519f, 281.022f, 98.696f)
                lineTo(280.758f, 103.54f)
                curveTo(280.696f, 104.747f, 280.975f, 105.815f, 281.626f, 106.729f)
                curveTo(282.293f, 107.642f, 283.224f, 108.369f, 284.465f, 108.88f)
                close()
                // The inner loop runs from the left side over the top, down the right and back
                // along the bottom, which is clockwise on screen. The outer loop ran
                // counterclockwise, so under the non-zero fill the middle stays empty. That leaves
                // a band about 4.3 units thick at the sides: 285.039 − 280.758 on the left.
                moveTo(285.302f, 98.448f)
                curveTo(285.333f, 97.922f, 285.519f, 97.442f, 285.892f, 97.009f)
                curveTo(286.264f, 96.575f, 286.745f, 96.25f, 287.334f, 96.003f)
                curveTo(287.939f, 95.755f, 288.606f, 95.631f, 289.335f, 95.631f)
                curveTo(290.064f, 95.631f, 290.731f, 95.755f, 291.304f, 96.003f)
                curveTo(291.894f, 96.25f, 292.343f, 96.591f, 292.685f, 97.009f)
                curveTo(293.026f, 97.442f, 293.181f, 97.906f, 293.165f, 98.448f)
                // Inner right side, straight from y 98.448 down to 103.757; a matching straight
                // stretch on the inner left brings the loop back to its start.
                lineTo(293.01f, 103.757f)
                curveTo(292.995f, 104.299f, 292.809f, 104.794f, 292.437f, 105.243f)
                curveTo(292.064f, 105.692f, 291.584f, 106.032f, 290.963f, 106.295f)
                curveTo(290.343f, 106.558f, 289.676f, 106.682f, 288.916f, 106.682f)
                curveTo(288.171f, 106.682f, 287.489f, 106.558f, 286.9f, 106.295f)
                curveTo(286.31f, 106.032f, 285.845f, 105.692f, 285.504f, 105.243f)
                curveTo(285.163f, 104.809f, 285.023f, 104.314f, 285.039f, 103.757f)
                lineTo(285.302f, 98.448f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Same construction as the previous ring, starting 21.153 further right (305.618 against
        // 284.465). The later numbers are not an exact shift (309.976 would follow, but 310.023 is
        // used), so each ring has to be edited on its own. Bounds run about x 301.679 to 318.289.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(305.618f, 108.88f)
                curveTo(306.875f, 109.391f, 308.348f, 109.654f, 310.023f, 109.654f)
                curveTo(311.698f, 109.654f, 313.156f, 109.391f, 314.412f, 108.88f)
                curveTo(315.653f, 108.369f, 316.614f, 107.642f, 317.297f, 106.729f)
                curveTo(317.979f, 105.815f, 318.289f, 104.747f, 318.274f, 103.54f)
                lineTo(318.15f, 98.696f)
                curveTo(318.119f, 97.519f, 317.762f, 96.482f, 317.049f, 95.616f)
                curveTo(316.351f, 94.749f, 315.389f, 94.068f, 314.164f, 93.573f)
                curveTo(312.939f, 93.093f, 311.527f, 92.845f, 309.899f, 92.845f)
                curveTo(308.27f, 92.845f, 306.859f, 93.093f, 305.649f, 93.573f)
                curveTo(304.424f, 94.052f, 303.478f, 94.733f, 302.796f, 95.616f)
                curveTo(302.098f, 96.498f, 301.756f, 97.519f, 301.741f, 98.696f)
                lineTo(301.694f, 103.54f)
                curveTo(301.679f, 104.747f, 302.02f, 105.815f, 302.702f, 106.729f)
                curveTo(303.385f, 107.642f, 304.362f, 108.369f, 305.618f, 108.88f)
                close()
                // Inner loop, again from the left over the top to the right. It runs opposite to
                // the outer loop, so the non-zero fill leaves the middle open.
                moveTo(306.006f, 98.448f)
                curveTo(306.006f, 97.922f, 306.177f, 97.442f, 306.533f, 97.009f)
                curveTo(306.875f, 96.575f, 307.355f, 96.25f, 307.945f, 96.003f)
                curveTo(308.534f, 95.755f, 309.201f, 95.631f, 309.93f, 95.631f)
                curveTo(310.659f, 95.631f, 311.326f, 95.755f, 311.915f, 96.003f)
                curveTo(312.504f, 96.25f, 312.985f, 96.591f, 313.342f, 97.009f)
                curveTo(313.699f, 97.442f, 313.869f, 97.906f, 313.885f, 98.448f)
                lineTo(313.962f, 103.757f)
                curveTo(313.978f, 104.299f, 313.807f, 104.794f, 313.451f, 105.243f)
                curveTo(313.109f, 105.692f, 312.629f, 106.032f, 312.024f, 106.295f)
                curveTo(311.419f, 106.558f, 310.752f, 106.682f, 309.992f, 106.682f)
                curveTo(309.247f, 106.682f, 308.565f, 106.558f, 307.96f, 106.295f)
                curveTo(307.355f, 106.032f, 306.875f, 105.692f, 306.518f, 105.243f)
                curveTo(306.161f, 104.809f, 305.99f, 104.314f, 305.99f, 103.757f)
                lineTo(306.006f, 98.448f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Third ring, about x 322.416 to 339.274. Its outer loop starts at the lower left
        // (323.765, 106.729) rather than at the bottom, yet it runs the same way round as the
        // other two outer loops.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(323.765f, 106.729f)
                curveTo(324.494f, 107.642f, 325.502f, 108.369f, 326.774f, 108.88f)
                curveTo(328.045f, 109.391f, 329.534f, 109.654f, 331.209f, 109.654f)
                curveTo(332.884f, 109.654f, 334.342f, 109.391f, 335.568f, 108.88f)
                curveTo(336.793f, 108.369f, 337.723f, 107.642f, 338.359f, 106.729f)
                curveTo(338.995f, 105.815f, 339.274f, 104.747f, 339.197f, 103.54f)
                lineTo(338.871f, 98.696f)
                curveTo(338.793f, 97.519f, 338.375f, 96.482f, 337.646f, 95.616f)
                curveTo(336.901f, 94.749f, 335.909f, 94.068f, 334.668f, 93.573f)
                curveTo(333.427f, 93.093f, 332f, 92.845f, 330.372f, 92.845f)
                curveTo(328.743f, 92.845f, 327.348f, 93.093f, 326.153f, 93.573f)
                curveTo(324.959f, 94.052f, 324.029f, 94.733f, 323.377f, 95.616f)
                curveTo(322.726f, 96.498f, 322.416f, 97.519f, 322.462f, 98.696f)
                lineTo(322.617f, 103.54f)
                curveTo(322.648f, 104.747f, 323.036f, 105.815f, 323.765f, 106.729f)
                close()
                // Inner loop starting at its upper left and running clockwise on screen. Unlike
                // the two earlier inner loops, it ends with a curve back to the start instead of a
                // straight segment.
                moveTo(327.161f, 97.009f)
                curveTo(327.487f, 96.575f, 327.937f, 96.25f, 328.526f, 96.003f)
                curveTo(329.1f, 95.755f, 329.767f, 95.631f, 330.496f, 95.631f)
                curveTo(331.225f, 95.631f, 331.892f, 95.755f, 332.497f, 96.003f)
                curveTo(333.102f, 96.25f, 333.582f, 96.591f, 333.955f, 97.009f)
                curveTo(334.327f, 97.442f, 334.528f, 97.906f, 334.559f, 98.448f)
                lineTo(334.87f, 103.757f)
                curveTo(334.901f, 104.299f, 334.761f, 104.794f, 334.42f, 105.243f)
                curveTo(334.094f, 105.692f, 333.629f, 106.032f, 333.039f, 106.295f)
                curveTo(332.45f, 106.558f, 331.783f, 106.682f, 331.023f, 106.682f)
                curveTo(330.279f, 106.682f, 329.596f, 106.558f, 328.976f, 106.295f)
                curveTo(328.356f, 106.032f, 327.859f, 105.692f, 327.487f, 105.243f)
                curveTo(327.115f, 104.809f, 326.913f, 104.314f, 326.898f, 103.757f)
                lineTo(326.681f, 98.448f)
                curveTo(326.681f, 97.922f, 326.836f, 97.442f, 327.161f, 97.009f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // A single outline of seven distinct points with no inner subpath, so the whole interior
        // is filled; its bounds are x 342.561 to 352.27 and y 93.17 to 109.313.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(346.811f, 96.405f)
                lineTo(347.896f, 109.313f)
                horizontalLineTo(352.27f)
                lineTo(350.75f, 93.17f)
                horizontalLineTo(346.531f)
                // These two segments form a short spur off the upper left, going out from x
                // 346.531 to 342.561 and back in to 346.811 at y 96.405.
                lineTo(342.561f, 94.935f)
                lineTo(342.809f, 98.231f)
                lineTo(346.811f, 96.405f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // This path and the four after it form a group in the band y 210.273 to 236.833, spanning
        // x 134.876 to 253.492; the three paths after them form a second group at x 412.479 to
        // 480.813. Both groups lie below the thin bars and above the stripes that start at y
        // 244.479.
        addPath(
            pathData = PathBuilder().apply {
                // horizontalLineTo changes only x, so (143.111, 236.275) stays on y 236.275. A top
                // bar from x 134.876 to 158.559, between y 210.784 and 215.118, carries a leg that
                // is 5.397 wide at the bottom.
                moveTo(137.714f, 236.275f)
                horizontalLineTo(143.111f)
                lineTo(148.772f, 215.118f)
                horizontalLineTo(157.458f)
                lineTo(158.559f, 210.784f)
                horizontalLineTo(136.132f)
                lineTo(134.876f, 215.118f)
                horizontalLineTo(143.561f)
                lineTo(137.714f, 236.275f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Outer and inner loops of cubic curves, about x 156.248 to 184.584. The outer loop goes
        // left along the top and down the left side, which is counterclockwise on screen.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(180.179f, 211.867f)
                curveTo(178.427f, 210.799f, 176.193f, 210.273f, 173.448f, 210.273f)
                curveTo(170.719f, 210.273f, 168.237f, 210.799f, 165.988f, 211.867f)
                curveTo(163.739f, 212.935f, 161.847f, 214.437f, 160.281f, 216.387f)
                curveTo(158.714f, 218.337f, 157.598f, 220.628f, 156.946f, 223.259f)
                curveTo(156.279f, 225.906f, 156.248f, 228.258f, 156.838f, 230.301f)
                curveTo(157.443f, 232.344f, 158.637f, 233.954f, 160.42f, 235.099f)
                curveTo(162.204f, 236.26f, 164.53f, 236.833f, 167.4f, 236.833f)
                curveTo(170.269f, 236.833f, 172.843f, 236.26f, 175.17f, 235.099f)
                curveTo(177.481f, 233.954f, 179.404f, 232.344f, 180.939f, 230.301f)
                curveTo(182.459f, 228.274f, 183.498f, 225.921f, 184.041f, 223.259f)
                curveTo(184.584f, 220.628f, 184.507f, 218.337f, 183.824f, 216.387f)
                curveTo(183.157f, 214.437f, 181.932f, 212.935f, 180.179f, 211.867f)
                close()
                // The inner loop goes down the right side and left along the bottom, clockwise,
                // which is the reverse of the outer loop, so the non-zero fill leaves it open.
                moveTo(178.442f, 223.259f)
                curveTo(178.055f, 225.039f, 177.434f, 226.587f, 176.55f, 227.933f)
                curveTo(175.666f, 229.28f, 174.549f, 230.317f, 173.2f, 231.06f)
                curveTo(171.851f, 231.802f, 170.269f, 232.158f, 168.47f, 232.127f)
                curveTo(166.671f, 232.097f, 165.275f, 231.725f, 164.251f, 230.982f)
                curveTo(163.228f, 230.239f, 162.592f, 229.218f, 162.313f, 227.887f)
                curveTo(162.033f, 226.571f, 162.111f, 225.023f, 162.545f, 223.243f)
                curveTo(162.964f, 221.479f, 163.631f, 219.947f, 164.53f, 218.647f)
                curveTo(165.43f, 217.346f, 166.531f, 216.356f, 167.865f, 215.644f)
                curveTo(169.183f, 214.947f, 170.719f, 214.607f, 172.456f, 214.622f)
                curveTo(174.193f, 214.638f, 175.573f, 215.009f, 176.581f, 215.706f)
                curveTo(177.589f, 216.402f, 178.241f, 217.393f, 178.551f, 218.677f)
                curveTo(178.861f, 219.978f, 178.83f, 221.494f, 178.442f, 223.259f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Same outline pattern as the first shape of this group, with a top bar from 186.475 to
        // 209.77. Its leg is also 5.397 wide at y 236.275 (191.159 to 196.556). This path starts
        // at the leg's bottom right and goes up first.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(196.556f, 236.275f)
                lineTo(200.356f, 215.118f)
                horizontalLineTo(209.057f)
                lineTo(209.77f, 210.784f)
                horizontalLineTo(187.359f)
                lineTo(186.475f, 215.118f)
                horizontalLineTo(195.16f)
                lineTo(191.159f, 236.275f)
                horizontalLineTo(196.556f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // The outer outline crosses right from (214.144, 230.781), drops to y 236.275, rises to
        // the top edge at y 210.784 and comes down the left, which is counterclockwise on screen.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(214.144f, 230.781f)
                horizontalLineTo(224.799f)
                lineTo(225.885f, 236.275f)
                horizontalLineTo(231.437f)
                lineTo(226.21f, 210.784f)
                horizontalLineTo(218.502f)
                lineTo(205.939f, 236.275f)
                horizontalLineTo(211.492f)
                lineTo(214.144f, 230.781f)
                close()
                // The inner triangle runs from its apex at (221.682, 215.133), 4.349 below the
                // outer top, down to y 226.2 and back left. That is clockwise, so it stays open
                // under the non-zero fill.
                moveTo(221.682f, 215.133f)
                lineTo(223.884f, 226.2f)
                horizontalLineTo(216.346f)
                lineTo(221.682f, 215.133f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Six distinct points: an upright stroke 5.165 wide at the top (238.386 to 243.551) and a
        // foot along the bottom from 235.408 to 253.089, 4.658 tall.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(238.386f, 210.784f)
                lineTo(235.408f, 236.275f)
                horizontalLineTo(253.089f)
                lineTo(253.492f, 231.617f)
                horizontalLineTo(241.302f)
                lineTo(243.551f, 210.784f)
                horizontalLineTo(238.386f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // No inner loop. A stroke runs from its top at y 210.784 (417.1 to 422.389) down to y
        // 236.275, where it is 5.506 wide (421.908 to 427.414). A short spur leaves the top left
        // toward (412.479, 213.539).
        addPath(
            pathData = PathBuilder().apply {
                moveTo(412.479f, 213.539f)
                lineTo(413.409f, 218.724f)
                lineTo(418.062f, 215.845f)
                lineTo(421.908f, 236.275f)
                horizontalLineTo(427.414f)
                lineTo(422.389f, 210.784f)
                horizontalLineTo(417.1f)
                lineTo(412.479f, 213.539f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Two loops like the rings above, with straight segments on each side; the outer right
        // side runs from y 219.467 to 227.113. The outer loop runs counterclockwise on screen and
        // the inner loop clockwise, which leaves the middle open. Bounds are about x 431.0 to
        // 454.3.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(449.546f, 214.607f)
                curveTo(448.368f, 213.229f, 446.925f, 212.177f, 445.219f, 211.403f)
                curveTo(443.513f, 210.645f, 441.667f, 210.273f, 439.636f, 210.273f)
                curveTo(437.604f, 210.273f, 435.929f, 210.645f, 434.564f, 211.403f)
                curveTo(433.199f, 212.161f, 432.253f, 213.229f, 431.679f, 214.607f)
                curveTo(431.121f, 215.984f, 431.028f, 217.594f, 431.416f, 219.467f)
                lineTo(433.013f, 227.113f)
                curveTo(433.416f, 229.032f, 434.207f, 230.719f, 435.386f, 232.174f)
                curveTo(436.58f, 233.629f, 438.054f, 234.774f, 439.822f, 235.594f)
                curveTo(441.59f, 236.415f, 443.529f, 236.833f, 445.653f, 236.833f)
                curveTo(447.778f, 236.833f, 449.531f, 236.415f, 450.911f, 235.594f)
                curveTo(452.291f, 234.774f, 453.253f, 233.629f, 453.78f, 232.174f)
                curveTo(454.308f, 230.719f, 454.339f, 229.032f, 453.858f, 227.113f)
                lineTo(451.997f, 219.467f)
                curveTo(451.562f, 217.61f, 450.74f, 215.984f, 449.546f, 214.607f)
                close()
                // The inner loop starts at its lower right and goes left along the bottom, so its
                // direction is opposite to the outer loop.
                moveTo(448.43f, 229.806f)
                curveTo(448.15f, 230.502f, 447.67f, 231.06f, 447.018f, 231.477f)
                curveTo(446.351f, 231.895f, 445.545f, 232.097f, 444.599f, 232.097f)
                curveTo(443.653f, 232.097f, 442.753f, 231.895f, 441.9f, 231.477f)
                curveTo(441.047f, 231.06f, 440.318f, 230.502f, 439.729f, 229.806f)
                curveTo(439.124f, 229.109f, 438.736f, 228.32f, 438.55f, 227.469f)
                lineTo(436.72f, 219.08f)
                curveTo(436.534f, 218.244f, 436.596f, 217.486f, 436.875f, 216.82f)
                curveTo(437.17f, 216.155f, 437.635f, 215.628f, 438.286f, 215.226f)
                curveTo(438.938f, 214.839f, 439.729f, 214.638f, 440.644f, 214.638f)
                curveTo(441.559f, 214.638f, 442.427f, 214.839f, 443.265f, 215.226f)
                curveTo(444.102f, 215.613f, 444.8f, 216.139f, 445.405f, 216.82f)
                curveTo(445.995f, 217.486f, 446.398f, 218.244f, 446.584f, 219.08f)
                lineTo(448.554f, 227.469f)
                curveTo(448.74f, 228.32f, 448.709f, 229.109f, 448.43f, 229.806f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Same structure as the previous shape, with its top point 25.59 further right (465.226
        // against 439.636). Its outer loop starts at that top point rather than on the right side.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(465.226f, 210.273f)
                curveTo(463.195f, 210.273f, 461.535f, 210.645f, 460.201f, 211.403f)
                curveTo(458.883f, 212.161f, 457.968f, 213.229f, 457.456f, 214.607f)
                curveTo(456.96f, 215.984f, 456.929f, 217.594f, 457.41f, 219.467f)
                lineTo(459.348f, 227.113f)
                curveTo(459.829f, 229.032f, 460.698f, 230.719f, 461.954f, 232.174f)
                curveTo(463.21f, 233.629f, 464.73f, 234.774f, 466.529f, 235.594f)
                curveTo(468.328f, 236.415f, 470.298f, 236.833f, 472.407f, 236.833f)
                curveTo(474.517f, 236.833f, 476.254f, 236.415f, 477.618f, 235.594f)
                curveTo(478.968f, 234.774f, 479.883f, 233.629f, 480.348f, 232.174f)
                curveTo(480.813f, 230.719f, 480.767f, 229.032f, 480.209f, 227.113f)
                lineTo(478.006f, 219.467f)
                curveTo(477.463f, 217.61f, 476.579f, 216f, 475.323f, 214.607f)
                curveTo(474.082f, 213.229f, 472.593f, 212.177f, 470.856f, 211.403f)
                curveTo(469.119f, 210.645f, 467.243f, 210.273f, 465.226f, 210.273f)
                close()
                // The inner loop goes down its right side first and back over the top, which is
                // clockwise on screen and the reverse of the outer loop.
                moveTo(472.531f, 219.08f)
                lineTo(474.873f, 227.469f)
                curveTo(475.121f, 228.335f, 475.106f, 229.109f, 474.858f, 229.806f)
                curveTo(474.61f, 230.502f, 474.16f, 231.06f, 473.508f, 231.477f)
                curveTo(472.857f, 231.895f, 472.066f, 232.097f, 471.12f, 232.097f)
                curveTo(470.174f, 232.097f, 469.259f, 231.895f, 468.39f, 231.477f)
                curveTo(467.522f, 231.06f, 466.777f, 230.502f, 466.141f, 229.806f)
                curveTo(465.506f, 229.109f, 465.087f, 228.32f, 464.854f, 227.469f)
                lineTo(462.652f, 219.08f)
                curveTo(462.435f, 218.244f, 462.45f, 217.486f, 462.714f, 216.82f)
                curveTo(462.978f, 216.155f, 463.412f, 215.628f, 464.063f, 215.226f)
                curveTo(464.699f, 214.839f, 465.475f, 214.638f, 466.39f, 214.638f)
                curveTo(467.305f, 214.638f, 468.189f, 214.839f, 469.042f, 215.226f)
                curveTo(469.895f, 215.613f, 470.624f, 216.139f, 471.244f, 216.82f)
                curveTo(471.88f, 217.486f, 472.299f, 218.244f, 472.531f, 219.08f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // First of eleven thin bars in six rows between y 120.055 and 195.059. Five rows hold a
        // left bar and a right bar, and the last row holds one long bar. Each bar is four points
        // with a level top and bottom and slanted ends. This one runs from 166.841 at the top and
        // 165.895 at the bottom out to 344.036 and 344.284, and it is 3.327 tall.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(344.036f, 120.055f)
                horizontalLineTo(166.841f)
                lineTo(165.895f, 123.382f)
                horizontalLineTo(344.284f)
                lineTo(344.036f, 120.055f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // The single bar of the lowest row, spanning both columns from 145.639 to 472.795 along
        // its bottom. Rows get taller going down: 3.327, 3.513, 3.684, 3.885, 4.117 and 4.349.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(471.523f, 190.71f)
                horizontalLineTo(146.88f)
                lineTo(145.639f, 195.059f)
                horizontalLineTo(472.795f)
                lineTo(471.523f, 190.71f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Left bar of the second row, 162.264 to 280.865. The left starts drift left row by row
        // along the bottom edges: 165.895, 162.264, 158.434, 154.402, 150.152 and 145.639.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(280.865f, 132.731f)
                horizontalLineTo(163.257f)
                lineTo(162.264f, 136.244f)
                horizontalLineTo(280.694f)
                lineTo(280.865f, 132.731f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Right bar of the first row, 388.874 to 451.919. Its outer end leans outward, from
        // 450.958 at the top to 451.919 at the bottom.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(451.919f, 123.382f)
                lineTo(450.958f, 120.055f)
                horizontalLineTo(388.874f)
                lineTo(389.416f, 123.382f)
                horizontalLineTo(451.919f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Right bar of the second row, 354.473 to 455.656, which leaves a gap of 73.608 after the
        // left bar that ends at 280.865.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(455.656f, 136.244f)
                lineTo(454.648f, 132.731f)
                horizontalLineTo(354.473f)
                lineTo(354.798f, 136.244f)
                horizontalLineTo(455.656f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Left bar of the third row, 158.434 to 346.268, from y 146.088 to 149.772.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(345.989f, 146.088f)
                horizontalLineTo(159.473f)
                lineTo(158.434f, 149.772f)
                horizontalLineTo(346.268f)
                lineTo(345.989f, 146.088f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Right bar of the third row, 393.186 to 459.612, traced from its bottom left corner.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(393.79f, 149.772f)
                horizontalLineTo(459.612f)
                lineTo(458.527f, 146.088f)
                horizontalLineTo(393.186f)
                lineTo(393.79f, 149.772f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Left bar of the fourth row. The top ends at 311.637 and the bottom at 311.668, so its
        // right end is almost upright.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(311.637f, 160.157f)
                horizontalLineTo(155.504f)
                lineTo(154.402f, 164.042f)
                horizontalLineTo(311.668f)
                lineTo(311.637f, 160.157f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Right bar of the fourth row, 377.101 to 463.752, from y 160.157 to 164.042.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(377.612f, 164.042f)
                horizontalLineTo(463.752f)
                lineTo(462.62f, 160.157f)
                horizontalLineTo(377.101f)
                lineTo(377.612f, 164.042f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Left bar of the fifth row, 150.152 to 311.807, 4.117 tall.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(311.76f, 175f)
                horizontalLineTo(151.315f)
                lineTo(150.152f, 179.117f)
                horizontalLineTo(311.807f)
                lineTo(311.76f, 175f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Right bar of the fifth row. Its outer end leans out by 1.194 (466.948 to 468.142) over
        // 4.117 of height.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(398.66f, 179.117f)
                horizontalLineTo(468.142f)
                lineTo(466.948f, 175f)
                horizontalLineTo(397.978f)
                lineTo(398.66f, 179.117f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // First of 28 stripes that run from here to the end. Each is a four-point shape from y
        // 244.479 to 315.149, 70.67 tall. Their order in the list does not set where they appear.
        // Each bottom x lies close to top x + 0.113 × (top x − 307), so stripes lean away from the
        // centre. This one is almost upright, shifting 0.465 at its left edge.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(310.816f, 244.479f)
                lineTo(311.281f, 315.149f)
                horizontalLineTo(315.779f)
                lineTo(314.864f, 244.479f)
                horizontalLineTo(310.816f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Left of centre the lean goes left: by the rule above, 233.873 gives about 225.6 at the
        // bottom, and 225.56 is used.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(233.873f, 244.479f)
                lineTo(225.56f, 315.149f)
                horizontalLineTo(230.29f)
                lineTo(238.122f, 244.479f)
                horizontalLineTo(233.873f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Starts at the bottom left and goes right first. It is 3.614 wide at the bottom and 3.225
        // at the top, and every stripe is wider at the bottom by roughly 11 to 12 percent.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(255.756f, 315.149f)
                horizontalLineTo(259.37f)
                lineTo(264.208f, 244.479f)
                horizontalLineTo(260.983f)
                lineTo(255.756f, 315.149f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // 9.104 wide at the top and 10.143 at the bottom.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(237.951f, 315.149f)
                horizontalLineTo(248.094f)
                lineTo(254.096f, 244.479f)
                horizontalLineTo(244.992f)
                lineTo(237.951f, 315.149f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(267.032f, 315.149f)
                horizontalLineTo(279.424f)
                lineTo(282.215f, 244.479f)
                horizontalLineTo(271.095f)
                lineTo(267.032f, 315.149f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Close to the centre, the left edge moves only 0.667 between the top and the bottom.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(300.159f, 315.149f)
                horizontalLineTo(303.618f)
                lineTo(303.928f, 244.479f)
                horizontalLineTo(300.826f)
                lineTo(300.159f, 315.149f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(287.084f, 315.149f)
                horizontalLineTo(292.497f)
                lineTo(293.955f, 244.479f)
                horizontalLineTo(289.101f)
                lineTo(287.084f, 315.149f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // The thinnest stripe on the left: 1.334 wide at the top and 1.489 at the bottom, leaning
        // 15.029 to the left.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(174.905f, 244.479f)
                lineTo(159.876f, 315.149f)
                horizontalLineTo(161.365f)
                lineTo(176.239f, 244.479f)
                horizontalLineTo(174.905f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(218.61f, 244.479f)
                lineTo(208.544f, 315.149f)
                horizontalLineTo(217.897f)
                lineTo(226.985f, 244.479f)
                horizontalLineTo(218.61f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(183.124f, 244.479f)
                lineTo(169.026f, 315.149f)
                horizontalLineTo(177.138f)
                lineTo(190.398f, 244.479f)
                horizontalLineTo(183.124f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // 5.056 wide at the top and 5.63 at the bottom, with its left edge moving 17.867 to the
        // left.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(150.028f, 244.479f)
                lineTo(132.161f, 315.149f)
                horizontalLineTo(137.791f)
                lineTo(155.084f, 244.479f)
                horizontalLineTo(150.028f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(161.971f, 244.479f)
                lineTo(145.454f, 315.149f)
                horizontalLineTo(152.216f)
                lineTo(168.035f, 244.479f)
                horizontalLineTo(161.971f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(197.284f, 244.479f)
                lineTo(184.799f, 315.149f)
                horizontalLineTo(189.111f)
                lineTo(201.162f, 244.479f)
                horizontalLineTo(197.284f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(208.033f, 244.479f)
                lineTo(196.773f, 315.149f)
                horizontalLineTo(200.883f)
                lineTo(211.725f, 244.479f)
                horizontalLineTo(208.033f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Right of centre the lean goes right: top 401.033 becomes 411.781, a shift of 10.748.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(401.033f, 244.479f)
                lineTo(411.781f, 315.149f)
                horizontalLineTo(417.38f)
                lineTo(406.058f, 244.479f)
                horizontalLineTo(401.033f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // 8.995 wide at the top and 10.019 at the bottom.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(443.545f, 244.479f)
                lineTo(459.147f, 315.149f)
                horizontalLineTo(469.166f)
                lineTo(452.54f, 244.479f)
                horizontalLineTo(443.545f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(459.425f, 244.479f)
                lineTo(476.827f, 315.149f)
                horizontalLineTo(484.054f)
                lineTo(465.893f, 244.479f)
                horizontalLineTo(459.425f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(432.47f, 244.479f)
                lineTo(446.816f, 315.149f)
                horizontalLineTo(451.484f)
                lineTo(436.673f, 244.479f)
                horizontalLineTo(432.47f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // The leftmost stripe and the largest lean to the left: the left edge goes from 131.68 to
        // 111.72, and the width grows from 11.477 to 12.78.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(131.68f, 244.479f)
                lineTo(111.72f, 315.149f)
                horizontalLineTo(124.5f)
                lineTo(143.157f, 244.479f)
                horizontalLineTo(131.68f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // The rightmost stripe, traced from its top right corner leftward. Its left edge moves
        // 18.937 to the right, and the width grows from 14.393 to 16.037.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(487.172f, 244.479f)
                horizontalLineTo(472.779f)
                lineTo(491.716f, 315.149f)
                horizontalLineTo(507.753f)
                lineTo(487.172f, 244.479f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(421.475f, 244.479f)
                lineTo(434.549f, 315.149f)
                horizontalLineTo(439.155f)
                lineTo(425.6f, 244.479f)
                horizontalLineTo(421.475f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(349.247f, 244.479f)
                lineTo(354.086f, 315.149f)
                horizontalLineTo(360.181f)
                lineTo(354.706f, 244.479f)
                horizontalLineTo(349.247f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // The widest stripe near the centre: 10.717 at the top and 11.942 at the bottom.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(321.733f, 244.479f)
                lineTo(323.439f, 315.149f)
                horizontalLineTo(335.381f)
                lineTo(332.45f, 244.479f)
                horizontalLineTo(321.733f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(361.593f, 244.479f)
                lineTo(367.843f, 315.149f)
                horizontalLineTo(374.822f)
                lineTo(367.859f, 244.479f)
                horizontalLineTo(361.593f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(339.335f, 244.479f)
                lineTo(343.042f, 315.149f)
                horizontalLineTo(346.423f)
                lineTo(342.375f, 244.479f)
                horizontalLineTo(339.335f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // The thinnest stripe on the right: 1.644 wide at the top and 1.845 at the bottom.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(412.944f, 244.479f)
                lineTo(425.042f, 315.149f)
                horizontalLineTo(426.887f)
                lineTo(414.588f, 244.479f)
                horizontalLineTo(412.944f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(389.308f, 244.479f)
                lineTo(398.706f, 315.149f)
                horizontalLineTo(404.119f)
                lineTo(394.162f, 244.479f)
                horizontalLineTo(389.308f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Last path. After it, build() turns the builder into the ImageVector, and also() stores
        // it in cachedIcon before the getter returns it. So this whole sequence runs only on a
        // read that finds cachedIcon null.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(374.729f, 244.479f)
                lineTo(382.483f, 315.149f)
                horizontalLineTo(391.044f)
                lineTo(382.421f, 244.479f)
                horizontalLineTo(374.729f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
    }.build().also { PayTakeReceiptIcon.cachedIcon = it }
