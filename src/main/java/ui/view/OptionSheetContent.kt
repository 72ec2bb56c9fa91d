/*
 * Lays out an option sheet with the caller's rows stacked full width over a hint-colored
 * background, followed by a centered cancel row. Tapping that row calls cancelOnClick and shows no
 * press indication.
 */
package ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.R

@Composable
fun CommonOptionSheetContentView(cancelOnClick: () -> Unit, content : @Composable () -> Unit){
    // The 1dp gaps between children expose the column's background color as thin separators.
    Column(modifier = Modifier.fillMaxWidth().background(ThemeColors.textHint),verticalArrangement = Arrangement.spacedBy(1.dp)) {
        content()
        // The padding before the background leaves a 7dp strip of the column color above the white
        // cancel row, while the padding after it adds 16dp of vertical space inside the white
        // area.
        Text(modifier = Modifier.padding(top = 7.dp).fillMaxWidth().background(color = Color.White).padding(vertical = 16.dp).clickableNoIndication{
            cancelOnClick.invoke()
        }, textAlign = TextAlign.Center, style = AppTypography.button.copy(color = ThemeColors.primary), text = stringResource(id = R.string.common_cancel))
    }
}
