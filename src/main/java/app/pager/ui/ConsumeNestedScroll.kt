package app.pager.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.google.accompanist.pager.Pager

class ConsumeNestedScroll(
    private val consumeHorizontal: Boolean,
    private val consumeVertical: Boolean
) : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Only leftover scroll from a fling goes to Pager.c; leftover drag scroll is never
        // consumed.
        return if (source == NestedScrollSource.Fling) {
            Pager.c(available, consumeHorizontal, consumeVertical)
        } else {
            Offset.Zero
        }
    }

    /**
     * All leftover fling velocity is handed to Pager.d with the same axis flags.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return Pager.d(
            available,
            consumeHorizontal,
            consumeVertical
        )
    }
}
