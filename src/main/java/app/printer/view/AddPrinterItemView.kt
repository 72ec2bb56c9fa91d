/*
 * Draws a 200dp-tall white card with rounded corners, a selected-color border and two centered
 * text lines, and hands taps to the caller's onClick; it holds no state of its own.
 */
package app.printer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_printer.R

object AddPrinterItemView {

    @Composable
    fun Content(onClick: () -> Unit) {
        // Modifier order matters: clip comes before background so the white fill follows the
        // rounded corners, the border reuses the same shape, and the click handler is applied last
        // over the full card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(ThemeShapes.cornerM)
                .background(Color.White)
                .border(2.dp, ThemeColors.selectedColor, ThemeShapes.cornerM)
                .clickableNoIndication { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The Box centers this column, and spacedBy puts 12dp only between the two texts, not
            // around them.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // copy keeps the title style and only swaps its color.
                Text(
                    text = stringResource(R.string.kiosk_add_printer),
                    style = AppTypography.title.copy(color = ThemeColors.selectedColor)
                )
                Text(
                    text = stringResource(R.string.connect_via_usb),
                    style = AppTypography.subtitle.copy(color = ThemeColors.primaryVariant)
                )
            }

        }
    }

}
