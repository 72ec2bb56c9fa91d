/*
 * Shows one label and one amount, formatted by PriceFormatter.formatWithSymbol, side by side
 * across a full-width row.
 */
package app.order.outofstock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors

/**
 * One line of the order's price breakdown: the label on the left, the amount with its currency
 * symbol on the right.
 */
@Composable
fun PriceRow(name: String, amount: Long) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row measures weighted children last, so the weight gives the label only the width left
        // after the amount. A long label is cut to one line with an ellipsis and never pushes the
        // amount off the row.
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = AppTypography.bodySmall().copy(color = ThemeColors.textPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = PriceFormatter.formatWithSymbol(amount),
            style = AppTypography.bodySmall().copy(color = ThemeColors.textPrimary),
            maxLines = 1
        )
    }
}
