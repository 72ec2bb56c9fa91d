/*
 * Draws a 48 dp spinner, centred in the caller's area and drawn in the theme's selected colour.
 */
package ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication

/**
 * Page state "loading": a spinner in the selected color in the middle of the given area, which
 * takes the taps meant for the content behind it.
 */
@Composable
fun CommonLoading(modifier: Modifier = Modifier) {
    // The empty click handler, which shows no ripple, swallows taps, so nothing beneath can be
    // pressed while loading; it covers only the area the modifier gives it.
    Box(modifier = modifier.clickableNoIndication {}, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(48.dp), color = ThemeColors.selectedColor)
    }
}
