package app.pager.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ConsumeNestedScroll(
    private val consumeHorizontal: Boolean,
    private val consumeVertical: Boolean
) : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Only leftover scroll from a fling is consumed on the chosen axes; leftover drag scroll is never
        // consumed.
        return if (source == NestedScrollSource.Fling) {
            available.copy(x = if (consumeHorizontal) available.x else 0f, y = if (consumeVertical) available.y else 0f)
        } else {
            Offset.Zero
        }
    }

    /**
     * All leftover fling velocity is consumed on the same axes.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return available.copy(x = if (consumeHorizontal) available.x else 0f, y = if (consumeVertical) available.y else 0f)
    }
}
