package ui.view

import android.view.KeyEvent.KEYCODE_FORWARD_DEL
import androidx.compose.ui.input.key.KeyEvent

/**
 * Returning true from a preview key handler marks the event consumed; any other key passes
 * through.
 */
object DeleteKeyFilter {
    // Consumes forward-delete key presses before the text field handles them
    val instance = { keyEvent: KeyEvent ->
        keyEvent.nativeKeyEvent.keyCode == KEYCODE_FORWARD_DEL
    }
}
