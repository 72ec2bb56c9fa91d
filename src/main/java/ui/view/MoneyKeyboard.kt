/*
 * Draws a money-entry keypad in Compose, with a three-column grid of digit keys on the left and a
 * column of clear, delete and confirm boxes on the right. Presses are not interpreted here: each
 * digit key passes its label string to onKeyClick and each action box calls its own callback, so
 * the caller holds and edits the entered amount. The thin divider lines are the dark row
 * background showing through 0.5 dp spacing and top padding between white or tinted boxes.
 * PriceFormatter supplies both the separator key's label and the decimal place count that decides
 * whether that key is shown.
 */
package ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.R

/**
 * The parameter called modifier is a PaddingValues used as outer padding, not a Modifier; the
 * decimalPlaces and confirmText defaults are evaluated at the call whenever they are not passed
 * in.
 */
@Composable
fun MoneyKeyboard(
    modifier: PaddingValues = PaddingValues(0.dp),
    decimalPlaces: Int = PriceFormatter.getDecimalPlaces(),
    onKeyClick: (String) -> Unit = {},
    onClear: () -> Unit = {},
    onDelete: () -> Unit = {},
    onConfirm: () -> Unit = {},
    confirmText: String = stringResource(R.string.common_confirm),
) {
    Row(
        modifier = Modifier
            .padding(modifier)
            .fillMaxWidth()
            .background(ThemeColors.textPrimary)
            .padding(top = 0.5.dp),
        horizontalArrangement = Arrangement.spacedBy(0.5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Weights 3f here and 1f on the action column give the digit grid three quarters of the
        // keyboard width.
        Column(
            modifier = Modifier.weight(3f),
            verticalArrangement = Arrangement.spacedBy(0.5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // windowed(3, 3) cuts the twelve keys into four rows of three: 1 to 3, 4 to 6, 7 to 9,
            // then "00", "0" and the separator.
            keys.windowed(3, 3).map { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ThemeColors.textPrimary)
                        .padding(top = 0.5.dp),
                    horizontalArrangement = Arrangement.spacedBy(0.5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    row.map { key ->
                        // The decimal separator key is hidden when no decimal places are allowed
                        if (decimalPlaces > 0 || key != PriceFormatter.getDecimalSeparatorText()) {
                            // Each shown key has weight 1f, so when the separator is skipped the
                            // last row splits its width between "00" and "0", each taking half
                            // instead of a third.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(60.dp)
                                    .background(Color.White)
                                    .clickableNoIndication { onKeyClick(key) },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = key,
                                    style = AppTypography.body1.copy(color = ThemeColors.primary)
                                )
                            }
                        }
                    }
                }
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(0.5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(ThemeColors.textHint)
                    .clickableNoIndication { onClear() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_checkout_clear),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp)
                )
            }

            // The box labelled "C" calls onDelete, while the icon box above it is the one that
            // calls onClear.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(ThemeColors.textHint)
                    .clickableNoIndication { onDelete() },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "C",
                    style = AppTypography.body1.copy(color = ThemeColors.primary)
                )
            }

            // 120.5 dp is two 60 dp key heights plus the one 0.5 dp gap between them, so the
            // confirm box spans two key rows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.5.dp)
                    .background(ThemeColors.selectedColor)
                    .clickableNoIndication { onConfirm() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = confirmText,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.h6.copy(color = Color.White)
                )
            }
        }
    }
}

/**
 * Order here sets the grid layout; the list is built once on first access, so the separator label
 * is whatever PriceFormatter returned at that moment.
 */
private val keys = listOf(
    "1", "2", "3",
    "4", "5", "6",
    "7", "8", "9",
    "00", "0", PriceFormatter.getDecimalSeparatorText()
)
