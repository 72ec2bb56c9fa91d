/*
 * Renders one full-width, clickable drop-down row whose text colour shows whether it is the
 * selected entry.
 */
package filterbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication

/** One row of a filter bar's drop-down list: its name, in the selected colour when chosen. */
object FilterBarDropdownItemView {
    @Composable
    fun DropdownItem(name: String, isSelected: Boolean, onClick: () -> Unit) {
        // clickable comes before padding in the chain, so taps on the 16 by 12 dp padding also
        // count; the style copies the body typography and swaps only its colour.
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoIndication(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            style = AppTypography.body.copy(color = if (isSelected) ThemeColors.selectedColor else ThemeColors.primary)
        )
    }
}
