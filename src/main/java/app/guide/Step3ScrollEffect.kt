/*
 * Scrolls a ScrollState to a position taken from Step3GuideState: offsetX on page 2 and offsetY on
 * any other page.
 */
package app.guide

import androidx.compose.foundation.ScrollState

class Step3ScrollEffect(
    private val guideState: Step3GuideState,
    private val scrollState: ScrollState
) {

    /**
     * ScrollState.scrollTo suspends, so this must be called from a coroutine.
     */
    suspend fun scroll() {
        if (guideState.getPageIndex() == 2) {
            // toInt truncates toward zero, so an offset of 120.7 scrolls to 120.
            scrollState.scrollTo(guideState.getOffsetX().toInt())
        } else {
            scrollState.scrollTo(guideState.getOffsetY().toInt())
        }
    }
}
