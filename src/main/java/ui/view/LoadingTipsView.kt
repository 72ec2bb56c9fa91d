/*
 * Shows a full-screen loading overlay: a rounded panel centered on screen holds a white icon that
 * spins without end above a line of text from the caller. The outer box fills the screen and takes
 * clicks, the inner box fixes the panel size, and the column stacks the spinner over the text. The
 * only state is the rotation angle, kept in a remembered infinite transition.
 */
package ui.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import app.marker.StabilityHolder
import icons.getIcPayLoading

@Composable
fun LoadingTips(text: String) {
    // An empty click handler covers the whole screen, so taps anywhere on the overlay do nothing.
    Box(
        modifier = Modifier.fillMaxSize()
            .clickableNoIndication {},
        contentAlignment = Alignment.Center,
    ) {
        // The panel size is fixed whatever the text length, so long text wraps inside the 16 dp
        // padding and may run past the panel height.
        Box(
            modifier = Modifier.width(660.dp)
                .height(468.dp)
                .background(ThemeColors.divider, RoundedCornerShape(20.dp)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val infiniteTransition = rememberInfiniteTransition()
                // The angle moves linearly from 0 to 360 over 1000 ms and then restarts, giving
                // one full turn per second. At 250 ms the icon is turned 90 degrees, and since 360
                // looks the same as 0 the restart shows no jump.
                val angle by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 1000,
                            easing = LinearEasing,
                            delayMillis = 0
                        )
                    )
                )

                // Rotation is applied to the 160 dp box, so the icon spins about its own center.
                // The white tint overrides the vector's own colors, and the null description
                // leaves the icon out of accessibility.
                Image(
                    painter = rememberVectorPainter(StabilityHolder.getIcPayLoading()),
                    contentDescription = null,
                    modifier = Modifier.size(160.dp).rotate(angle).clickableNoIndication {},
                    colorFilter = ColorFilter.tint(Color.White),
                )
                // The text sits 8 dp below the icon, centered and white on the divider-colored
                // panel.
                Text(
                    text,
                    modifier = Modifier.padding(top = 8.dp),
                    style = AppTypography.body1().copy(color = Color.White),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
