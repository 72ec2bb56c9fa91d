/*
 * Hides the sheet directly inside the caller's coroutine instead of launching a new one.
 */
package app.order.ui2

import androidx.compose.material.ModalBottomSheetState

private class HideSheetCoroutine(private val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        state.hide()
    }
}
