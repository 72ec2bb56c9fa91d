/*
 * Draws a required-field title: a full-width row, inset 8dp on each side, with an asterisk in the
 * onSecondary colour followed by the given text in the primary colour, both in H typography. The
 * caller's modifier comes first, so fillMaxWidth and padding are applied after anything it adds.
 */
package specialdiscount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors

@Composable
fun RequireTitleView(
    modifier: Modifier = Modifier,
    text: String
) {
    // Top alignment keeps the asterisk beside the first line when a long title wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = "*",
            style = AppTypography.H().copy(color = ThemeColors.onSecondary)
        )
        Text(
            text = text,
            style = AppTypography.H().copy(color = ThemeColors.primary)
        )
    }
}
