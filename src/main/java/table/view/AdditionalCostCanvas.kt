/*
 * Draws AdditionalCostCanvasDraw on a canvas that matchParentSize stretches over the enclosing Box
 * without changing the Box's measured size.
 */
package table.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun BoxScope.AdditionalCostCanvas() {
    Canvas(
        modifier = Modifier.matchParentSize(),
        onDraw = AdditionalCostCanvasDraw
    )
}
