/*
 * Lays out a full-width white footer: a divider across the top, then the caller's content, padded
 * 16 dp at the sides and 12 dp above and below.
 */
package ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/**
 * Bottom bar of a page: a divider line above the given content (the page's buttons).
 */
@Composable
fun CommonDividerBottomView(content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        Divider(color = ThemeColors.divider)
        // The Box, not the Column, carries the padding, so the divider runs edge to edge while the
        // content is inset.
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            content()
        }
    }
}
