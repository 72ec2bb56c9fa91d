/*
 * Draws an animated on/off switch: a pill-shaped track whose colour fades between the selected and
 * primary text theme colours, and a white round thumb that slides across it. Tapping the track,
 * with no ripple, reports the opposite of the current checked value. The caller must pass that
 * value back in for the switch to change.
 */
package ui.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication

@Composable
fun CommonSwitcher(
    width: Dp,
    height: Dp,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) {
    val backgroundColor by animateColorAsState(
        if (checked) ThemeColors.selectedColor else ThemeColors.textPrimary
    )
    // When checked, the thumb is pushed right by width minus height. A 50×30 dp track gives 20 dp
    // of start padding, and the 24 dp thumb then fills the 44 dp inner width to its right edge.
    val thumbOffset: Dp by animateDpAsState(
        if (checked) width - height else 0f.dp
    )
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(ThemeShapes.cornerPill)
            .background(backgroundColor).clickableNoIndication {
                onCheckedChange.invoke(!checked)
            }
            .padding(3.dp),
    ) {
        Box(
            modifier = Modifier
                .padding(start = thumbOffset)
                .fillMaxHeight()
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}
