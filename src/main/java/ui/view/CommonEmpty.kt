/*
 * Shows a hint in the hint colour at the top centre of the area the caller's modifier gives it;
 * the message defaults to the common no-data string.
 */
package ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTypography
import app.theme.ThemeColors
import com.fensaren.phone_common.R

/**
 * Page state "empty" (no data or a failed load): a hint (by default "No data") at the top centre
 * of the given area.
 */
@Composable
fun CommonEmpty(modifier: Modifier = Modifier, message: String = stringResource(R.string.common_no_data)) {
    // TopCenter keeps the hint at the top even when the modifier fills the whole screen.
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        Text(message, style = AppTypography.body().copy(color = ThemeColors.textHint))
    }
}
