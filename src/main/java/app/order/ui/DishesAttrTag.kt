/*
 * Draws a text tag inside a fixed border, where selection changes only the text color copied onto
 * the tag style.
 */
package app.order.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes

@Composable
fun DishesAttrTag(
    text: String = "",
    selected: Boolean = false
) {
    // Border precedes padding, so the outline encloses the 12 by 20 dp inset.
    Text(
        modifier = Modifier
            .border(1.dp, ThemeColors.textPrimary, ThemeShapes.cornerM)
            .padding(vertical = 12.dp, horizontal = 20.dp),
        text = text,
        style = AppTypography.tagText().copy(
            color =
            if (selected) {
                ThemeColors.primaryVariant
            } else {
                // Unselected text takes the theme background color.
                ThemeColors.background
            }
        )
    )
}
