/*
 * Captures input from a scanner that types into a focused field and ends each code with Enter. A
 * nearly invisible text field takes focus on first composition while the soft keyboard is kept
 * hidden, and it collects the typed characters. On the first Enter it reports the text with
 * carriage returns and line feeds stripped. After that report, the field accepts no more text and
 * ignores further Enter presses for as long as it stays in the composition.
 */
package ui.view

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.delay

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CommonScanCodeTextField(onScanResult :(String) ->Unit){
    val context = LocalContext.current as Activity
    val searchState = remember {
        mutableStateOf("")
    }
    val pressKeyEnable = remember {
        mutableStateOf(true)
    }
    val (focusRequester)= remember { FocusRequester.createRefs() }
    val localSoftwareKeyboardController : SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    LaunchedEffect(Unit) {
        KeyboardUtils.hideSoftInput(context)
        focusRequester.requestFocus()
        // Hides the keyboard again after focus is requested, since focusing a text field can raise
        // it; the 50 ms wait gives the focus request time to take effect first.
        delay(50)
        localSoftwareKeyboardController?.hide()
    }

    Box(modifier = Modifier.size(0.1.dp)) {
        TextField(
            value = searchState.value,
            onValueChange = { newText ->
                if (pressKeyEnable.value) {
                    searchState.value = newText
                }
            },
            modifier = Modifier
                .size(0.1.dp)
                .focusRequester(focusRequester)
                .onKeyEvent {
                    if (it.key == Key.Enter && pressKeyEnable.value) {
                        pressKeyEnable.value = false
                        onScanResult(searchState.value.replace(Regex("\r"),"").replace(Regex("\n"),""))
                        }
                        // Returning false leaves the key event unconsumed, so other handlers still
                        // receive it.
                        false
                }
        )
    }
}
