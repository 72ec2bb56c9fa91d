/*
 * Flips a boolean Compose state each time it is invoked.
 */
package app.order.ui2

import androidx.compose.runtime.MutableState

class ToggleStateLambda(
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = !state.value
    }
}
