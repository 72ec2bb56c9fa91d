/*
 * Renders a labelled single-line input for the printer name, reading and writing the name held by
 * AddPrinterViewModel. Each edit goes through onValueChange into the view model, and the field
 * shows that stored value. A local focus flag only picks the border color, and the Done action
 * hides the keyboard and drops focus.
 */
package add_printer.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel

import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes

@Composable
fun PrinterNameField() {
    // Resolved from the nearest ViewModelStoreOwner, so other composables under the same owner
    // share this instance and its printer name.
    val viewModel = viewModel<AddPrinterViewModel>()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Survives recomposition only; it starts false again whenever this composable re-enters the
    // composition.
    var isFocused   by remember { mutableStateOf(false) }

    // background comes after padding, so the white fill covers only the inner area, not the 32/48
    // dp margins.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 48.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.printer_printer_name),
            style = AppTypography.title.copy(color = ThemeColors.primary),
        )
        Spacer(modifier = Modifier.height(20.dp))
        // An edit past the limit is dropped whole, not cut, so pasting 31 characters into an empty
        // field leaves it empty. clip precedes background so the fill is rounded, and padding
        // follows border so text sits inside the outline. Clearing focus on Done fires
        // onFocusChanged, which sets isFocused false and switches the border to the warning color.
        BasicTextField(
            value = viewModel.printerName.value,
            onValueChange = {
                // Printer names are limited to 30 characters
                if (it.length <= 30)
                    viewModel.printerName.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(ThemeShapes.cornerM)
                .background(ThemeColors.link)
                .border(2.dp, if (isFocused) ThemeColors.defaultColor else ThemeColors.warning, ThemeShapes.cornerM)
                .padding(horizontal = 40.dp)
                .onFocusChanged { isFocused = it.isFocused },
            textStyle = AppTypography.body.copy(color = ThemeColors.primary),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            ),
            singleLine = true,
            cursorBrush = SolidColor(ThemeColors.defaultColor),

        ) {
            Box(contentAlignment = Alignment.CenterStart) {
                // isBlank also matches whitespace-only text, so a name of three spaces still shows
                // the placeholder.
                if (viewModel.printerName.value.isBlank()) {
                    Text(
                        text = stringResource(id = R.string.printer_input),
                        style = AppTypography.body.copy(color = ThemeColors.surface),
                    )
                }
                // Draws the editable text itself; the decoration box must call it or nothing typed
                // is shown.
                it()
            }
        }
    }
}
