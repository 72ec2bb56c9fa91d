/*
 * Wraps Compose's FlowRow so callers pass two gap sizes instead of building arrangements; the
 * modifier and content go through unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Tags laid out left to right, wrapping to a new line when the row is full.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagFlowRow(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    content: @Composable FlowRowScope.() -> Unit
) {
    // spacedBy puts the gap only between neighbours, not at the edges. With the 0.dp defaults,
    // neighbouring tags and wrapped lines touch.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        content = content
    )
}
