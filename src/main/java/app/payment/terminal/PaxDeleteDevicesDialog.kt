/*
 * Renders a stateless delete-confirmation overlay: a full-screen backdrop with a centered white
 * rounded card holding a tip message and a Cancel/Confirm button pair. Taps on the backdrop and on
 * the Cancel button both call onCancel, and the Confirm button calls onConfirm. The caller shows
 * or hides the dialog by composing it or not, since nothing here tracks visibility.
 */
package app.payment.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication

/**
 * Both callbacks default to no-ops, so a caller that omits one gets buttons that do nothing when
 * tapped.
 */
@Composable
internal fun PaxDeleteDeviceDialog(
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // All three labels are resolved from resources on each composition; the button labels come
    // from the shared app_core resources rather than this module's.
    val strings = stringResource(R.string.pax_delete_terminal_tips)
    val cancel = stringResource(id = app_core.R.string.common_cancel)
    val confirm = stringResource(id = app_core.R.string.common_confirm)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.border)
            // Tapping the dimmed backdrop cancels the dialog
            .clickableNoIndication(onClick = { onCancel() })
            .padding(horizontal = 130.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Clipping comes before the white background so the fill follows the rounded corners, and
        // fillMaxWidth spans the space left by the backdrop's 130dp side padding.
        Column(
            modifier = Modifier
                .clip(ThemeShapes.cornerXl)
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 60.dp, vertical = 100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = strings,
                textAlign = TextAlign.Center,
                style = AppTypography.body,
            )
            Row(
                modifier = Modifier
                    .padding(top = 60.dp),
                horizontalArrangement = Arrangement.spacedBy(space = 40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons carry weight(1f), so they split the row's width equally after the
                // 40dp gap.
                CancelButton(
                    modifier = Modifier.weight(1f),
                    text = cancel,
                    onClick = onCancel
                )
                ConfirmButton(
                    modifier = Modifier.weight(1f),
                    text = confirm,
                    onClick = onConfirm
                )
            }
        }
    }
}

/**
 * Outlined variant: the border uses the same shape as the clip so the outline follows the rounded
 * corners. The label takes the theme's default color.
 */
@Composable
private fun CancelButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {}
) = Box(
    modifier = modifier
        .clip(ThemeShapes.cornerXl)
        .height(100.dp)
        .fillMaxWidth()
        .border(
            width = 1.dp,
            color = ThemeColors.defaultColor,
            shape = ThemeShapes.cornerXl
        )
        .clickableNoIndication(onClick = onClick),
    contentAlignment = Alignment.Center,
) {
    Text(text = text, style = AppTypography.button.copy(color = ThemeColors.defaultColor))
}

/**
 * Filled counterpart of CancelButton with the same size and shape: a default-color fill with a
 * white label.
 */
@Composable
private fun ConfirmButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {}
) = Box(
    modifier = modifier
        .clip(ThemeShapes.cornerXl)
        .height(100.dp)
        .fillMaxWidth()
        .background(ThemeColors.defaultColor)
        .clickableNoIndication(onClick = onClick),
    contentAlignment = Alignment.Center,
) {
    Text(text = text, style = AppTypography.button.copy(color = Color.White))
}
