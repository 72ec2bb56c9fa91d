/*
 * Builds a 200 by 200 vector icon of two overlapping rounded cards the first time the
 * StabilityHolder extension property is read, then keeps it in a top-level variable so later reads
 * return that same ImageVector. Paths paint in the order they are added, so later ones cover
 * earlier ones: back card, front card, white marks and a dimmed bar on the front card, and last a
 * stripe on the back card. selectedColor is read only while building, so the cached vector keeps
 * whatever value it had then.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.marker.StabilityHolder
import app.theme.selectedColor

/**
 * Null until the first read of IcPayTypeCard. Because it is a public var, other code can set it to
 * null to force a rebuild on the next read.
 */
var icPayTypeCard: ImageVector? = null

public val StabilityHolder.IcPayTypeCard: ImageVector
    get() {
        // The builder runs only when the cache is null. Its result is stored in also and then
        // returned.
        return icPayTypeCard ?: ImageVector.Builder(
            name = "IcPayTypeCard",
            defaultWidth = 200.dp,
            defaultHeight = 200.dp,
            viewportWidth = 200f,
            viewportHeight = 200f
        ).apply {
            // Back card
            path(
                fill = SolidColor(Color.White),
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f
            ) {
                // A rounded rectangle with corner radius 15, spanning x 44..181 and y 33..125. For
                // example, the top edge runs 59 to 166, then the arc turns the corner around
                // centre (166, 48) to reach (181, 48).
                moveTo(59f, 33f)
                lineTo(166f, 33f)
                arcTo(15f, 15f, 0f, false, true, 181f, 48f)
                lineTo(181f, 110f)
                arcTo(15f, 15f, 0f, false, true, 166f, 125f)
                lineTo(59f, 125f)
                arcTo(15f, 15f, 0f, false, true, 44f, 110f)
                lineTo(44f, 48f)
                arcTo(15f, 15f, 0f, false, true, 59f, 33f)
                close()
            }

            // Front card
            path(
                fill = SolidColor(selectedColor),
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 2f,
                strokeLineMiter = 4f
            ) {
                // Same shape as the back card, moved 25 left and 42 down, so it spans x 19..156
                // and y 75..167. Drawn second, it covers the back card's lower-left part.
                moveTo(34f, 75f)
                lineTo(141f, 75f)
                arcTo(15f, 15f, 0f, false, true, 156f, 90f)
                lineTo(156f, 152f)
                arcTo(15f, 15f, 0f, false, true, 141f, 167f)
                lineTo(34f, 167f)
                arcTo(15f, 15f, 0f, false, true, 19f, 152f)
                lineTo(19f, 90f)
                arcTo(15f, 15f, 0f, false, true, 34f, 75f)
                close()
            }

            // Rounded block on the front card
            path(
                fill = SolidColor(Color.White),
                stroke = null
            ) {
                // Spans x 32..54 and y 88..111, with radius 8 corners. That leaves straight edges
                // of 6 across and 7 down.
                moveTo(40f, 88f)
                lineTo(46f, 88f)
                arcTo(8f, 8f, 0f, false, true, 54f, 96f)
                lineTo(54f, 103f)
                arcTo(8f, 8f, 0f, false, true, 46f, 111f)
                lineTo(40f, 111f)
                arcTo(8f, 8f, 0f, false, true, 32f, 103f)
                lineTo(32f, 96f)
                arcTo(8f, 8f, 0f, false, true, 40f, 88f)
                close()
            }

            // Short bar, first
            path(
                fill = SolidColor(Color.White),
                stroke = null
            ) {
                // Each bar is 10 high with radius 5, so its ends are full half circles. The lineTo
                // calls back to the point the arc just reached have zero length.
                moveTo(37f, 132f)
                lineTo(49f, 132f)
                arcTo(5f, 5f, 0f, false, true, 54f, 137f)
                lineTo(54f, 137f)
                arcTo(5f, 5f, 0f, false, true, 49f, 142f)
                lineTo(37f, 142f)
                arcTo(5f, 5f, 0f, false, true, 32f, 137f)
                lineTo(32f, 137f)
                arcTo(5f, 5f, 0f, false, true, 37f, 132f)
                close()
            }

            // Long bar, half transparent
            path(
                fill = SolidColor(Color(0xFF020202)),
                fillAlpha = 0.5f,
                stroke = null
            ) {
                // Spans x 32..143, one row below the short bars with a 5 unit gap. Near-black at
                // alpha 0.5 darkens the front card colour instead of hiding it.
                moveTo(37f, 147f)
                lineTo(138f, 147f)
                arcTo(5f, 5f, 0f, false, true, 143f, 152f)
                lineTo(143f, 152f)
                arcTo(5f, 5f, 0f, false, true, 138f, 157f)
                lineTo(37f, 157f)
                arcTo(5f, 5f, 0f, false, true, 32f, 152f)
                lineTo(32f, 152f)
                arcTo(5f, 5f, 0f, false, true, 37f, 147f)
                close()
            }

            // Short bar, second
            path(
                fill = SolidColor(Color.White),
                stroke = null
            ) {
                // The short bars start at x 32, 61, 90 and 120. The last one ends at x 143, lining
                // up with the long bar's right end.
                moveTo(66f, 132f)
                lineTo(79f, 132f)
                arcTo(5f, 5f, 0f, false, true, 84f, 137f)
                lineTo(84f, 137f)
                arcTo(5f, 5f, 0f, false, true, 79f, 142f)
                lineTo(66f, 142f)
                arcTo(5f, 5f, 0f, false, true, 61f, 137f)
                lineTo(61f, 137f)
                arcTo(5f, 5f, 0f, false, true, 66f, 132f)
                close()
            }

            // Short bar, third
            path(
                fill = SolidColor(Color.White),
                stroke = null
            ) {
                moveTo(95f, 132f)
                lineTo(108f, 132f)
                arcTo(5f, 5f, 0f, false, true, 113f, 137f)
                lineTo(113f, 137f)
                arcTo(5f, 5f, 0f, false, true, 108f, 142f)
                lineTo(95f, 142f)
                arcTo(5f, 5f, 0f, false, true, 90f, 137f)
                lineTo(90f, 137f)
                arcTo(5f, 5f, 0f, false, true, 95f, 132f)
                close()
            }

            // Short bar, fourth
            path(
                fill = SolidColor(Color.White),
                stroke = null
            ) {
                moveTo(125f, 132f)
                lineTo(138f, 132f)
                arcTo(5f, 5f, 0f, false, true, 143f, 137f)
                lineTo(143f, 137f)
                arcTo(5f, 5f, 0f, false, true, 138f, 142f)
                lineTo(125f, 142f)
                arcTo(5f, 5f, 0f, false, true, 120f, 137f)
                lineTo(120f, 137f)
                arcTo(5f, 5f, 0f, false, true, 125f, 132f)
                close()
            }

            // Stripe on the back card
            path(
                fill = SolidColor(selectedColor),
                stroke = null
            ) {
                // Relative moves trace x 45..180 by y 46..63, just inside the back card's stroke
                // and above the front card's top at y 75.
                moveTo(45f, 46f)
                horizontalLineToRelative(135f)
                verticalLineToRelative(17f)
                horizontalLineToRelative(-135f)
                close()
            }
        }.build().also {
            // Stores the built vector so later reads skip the builder.
            icPayTypeCard = it
        }
    }
