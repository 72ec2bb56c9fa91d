/*
 * No-argument callback that sets the shared dialog visibility state to false.
 */
package app.order.view

import androidx.compose.runtime.MutableState

// Masque le dialogue.
internal class DismissDialogAction(
    private val isDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isDialogVisible.value = false
    }
}
