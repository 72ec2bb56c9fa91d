/*
 * Holds the state of a swipe-to-refresh gesture: snapshot-backed trigger and refreshing flags plus
 * an animated offset. Drag deltas and offset animations both go through one MutatorMutex, so only
 * one of them moves the offset at a time.
 */
package app.swiperefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
internal class SwipeRefreshState(
    isRefreshing: Boolean,
) {
    private val _triggered = mutableStateOf(false)
    private val _refreshing = mutableStateOf(isRefreshing)

    /** 手势是否触发刷新 */
    val isTriggered: Boolean
        get() = _triggered.value

    /** 是否正在刷新 */
    val isRefreshing: Boolean
        get() = _refreshing.value

    private val offset = Animatable(0f)
    private val mutatorMutex = MutatorMutex()

    val offsetValue: Float
        get() = offset.value

    internal fun setTriggered(triggered: Boolean) {
        _triggered.value = triggered
    }

    internal fun setRefreshing(refreshing: Boolean) {
        _refreshing.value = refreshing
    }

    internal suspend fun animateOffsetTo(offset: Float) {
        mutatorMutex.mutate {
            this.offset.animateTo(targetValue = offset)
        }
    }

    /**
     * UserInput outranks the default priority, so a drag cancels a running animateOffsetTo. The
     * offset accumulates without clamping; for example, 10 plus -4 snaps to 6.
     */
    internal suspend fun dispatchScrollDelta(delta: Float) {
        mutatorMutex.mutate(MutatePriority.UserInput) {
            offset.snapTo(offset.value + delta)
        }
    }
}
