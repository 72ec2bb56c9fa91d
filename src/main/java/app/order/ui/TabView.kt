/*
 * Renders one filter tab as a 42 dp rounded box that forwards clicks to onClick and picks one of
 * two layouts from the model's selection flag. The selected layout adds a white fill, a colored
 * border and a corner badge; the unselected one uses a hint-colored fill with inner padding.
 */
package app.order.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.R
import com.fensaren.phone_common.order.model.FilterModel

@Composable
fun TabView(
    model: FilterModel,
    onClick: () -> Unit
) {
    // Only model.isSelected decides the look; no state is kept here, so the caller must pass an
    // updated model.
    if (model.isSelected) {
        Box(
            modifier = Modifier
                .height(42.dp)
                .clip(ThemeShapes.cornerXs)
                .background(Color.White)
                .border(1.dp, ThemeColors.selectedColor, ThemeShapes.cornerXs)
                .clickableNoIndication {
                    onClick.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            // A positive nameResourceId wins; the elvis belongs to the else branch, so id 0 with a
            // null customName gives empty text.
            Text(
                text = if (model.nameResourceId > 0) stringResource(model.nameResourceId) else model.customName
                    ?: "",
                style = AppTypography.tabSelected().copy(
                    color = ThemeColors.selectedColor
                )
            )

            // Aligned TopEnd inside the Box, the 20 dp badge overlays the label's corner.
            Image(
                painter = painterResource(id = R.drawable.ic_tab_selected),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.TopEnd)
            )
        }
    } else {
        // No border or badge here; padding follows clip and background, so the hint fill spans the
        // padding.
        Box(
            modifier = Modifier
                .height(42.dp)
                .clip(ThemeShapes.cornerXs)
                .background(ThemeColors.textHint)
                .padding(12.dp)
                .clickableNoIndication {
                    onClick.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (model.nameResourceId > 0) stringResource(model.nameResourceId) else model.customName
                    ?: "",
                style = AppTypography.tabUnselected().copy(
                    color = ThemeColors.primary
                )
            )
        }
    }
}
