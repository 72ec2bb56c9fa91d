package app.pager.ui

import androidx.annotation.IntRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.google.accompanist.pager.PagerState

object PagerStateFactory {
    /**
     * Create and remember a [PagerState] that survives saved state.
     *
     * @param currentPage the starting page
     */
    @Composable
    fun rememberPagerState(
        @IntRange(from = 0)
        currentPage: Int = 0
    ): PagerState {
        // After recreation the saver restores the state, and currentPage is used only when nothing
        // was saved.
        return rememberSaveable(saver = PagerState.Saver) {
            PagerState(currentPage)
        }
    }
}
