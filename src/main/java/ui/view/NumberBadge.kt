/*
 * Draws the given content and, for a positive count, overlays a white-on-info-colored badge at its
 * top end. Counts 1 to 99 get a fixed-size circle moved by offsetX/offsetY, while larger counts
 * get a same-height pill reading "99+" that is moved by iconX/iconY instead.
 */
package ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors

/**
 * numberBadge 样式。
 */
@Composable
fun NumberBadge(
    modifier: Modifier = Modifier,
    num : Int,
    size: Dp = 20.dp,
    offsetX: Dp,
    offsetY: Dp,
    iconX: Dp,
    iconY: Dp,
    content :@Composable () -> Unit,
){
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        content()
        // Zero and negative counts match neither branch, so only the content shows; for example,
        // num = 5 shows "5" and num = 150 shows "99+".
        if (num in 1..99){
            Box(modifier = Modifier.align(Alignment.TopEnd).offset( offsetX, offsetY).size(size).clip(
                CircleShape).background(color = ThemeColors.info),contentAlignment = Alignment.Center){
                Text(text=num.toString(), style = AppTypography.badge.copy(color = Color.White))
            }
        }else if (num > 99){
            // Only the height is fixed, so the box widens to fit "99+" plus 4dp on each side, and
            // the CircleShape clip rounds its ends into a pill.
            Box(modifier = Modifier.align(Alignment.TopEnd).offset( iconX, iconY).height(size).clip(
                CircleShape).background(color = ThemeColors.info).padding(horizontal = 4.dp),contentAlignment = Alignment.Center){
                Text(text=("99+") ,style = AppTypography.badge.copy(color = Color.White))
            }
        }
    }
}
