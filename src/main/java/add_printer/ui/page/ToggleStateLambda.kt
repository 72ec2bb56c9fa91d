/*
 * Flips the shared Boolean state on each call, so two calls restore it.
 */
package add_printer.ui.page

import androidx.compose.runtime.MutableState

class ToggleStateLambda(
    private val state: MutableState<Boolean>,
) : () -> Unit{

    override fun invoke() {
        state.value = !state.value
    }

}
