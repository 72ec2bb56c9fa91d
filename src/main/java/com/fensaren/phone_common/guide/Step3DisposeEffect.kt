/*
 * When a Compose disposable effect ends, this runs a new Step3ScrollEffect built from the shared
 * guide state and scroll state.
 */
package com.fensaren.phone_common.guide

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.guide.Step3GuideState
import app.guide.Step3ScrollEffect

class Step3DisposeEffect(
    private val coroutineScope: CoroutineScope,
    private val guideState: Step3GuideState,
    private val scrollState: ScrollState
) : DisposableEffectResult {
    override fun dispose() {
        // dispose() cannot suspend, so scroll() is launched in the given scope and runs only while
        // that scope is active.
        coroutineScope.launch {
            Step3ScrollEffect(guideState, scrollState).scroll()
        }
    }
}
