package app.pager.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import snap.SnapDefaults
import snap.SnapLayoutInfo
import snap.SnapOffsets
import snap.rememberSnapFlingBehavior

/**
 * The default snap distance is the span from a layout's start offset to its end offset; for
 * example, start 0 and end 1080 give 1080.
 */
object PagerFlingDefaults {

    /**
     * The default distance implementation to use when snapping a page.
     * @see rememberSnapFlingBehavior
     */
    val defaultDistance: (SnapLayoutInfo) -> Float = {
        it.endOffset().toFloat() - it.startOffset()
    }

    /**
     * Create and remember the default [FlingBehavior] that represents the scroll
     * curve.
     *
     * @param state The [PagerState] to snap
     * @param decaySpec The decay animation spec to use for decayed flings.
     * @param animationSpec The animation spec to use when snapping.
     */
    @Composable
    fun rememberPagerFlingBehavior(
        state: PagerState,
        decaySpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
        animationSpec: AnimationSpec<Float> = SnapDefaults.springAnimationSpec(),
        distance: (SnapLayoutInfo) -> Float = defaultDistance,
        minDistance: Dp = 0.dp,
    ): FlingBehavior {
        // Pages snap to their start offset, and with the default minDistance of 0.dp no minimum
        // distance is set.
        return rememberSnapFlingBehavior(
            state.j(),
            SnapOffsets.start(),
            minDistance,
            decaySpec,
            animationSpec,
            distance
        )
    }
}
