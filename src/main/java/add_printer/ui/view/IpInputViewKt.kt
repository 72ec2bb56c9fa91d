/*
 * Collects a printer's IPv4 address as four numeric fields whose text lives in AddPrinterViewModel
 * state (ipPart1 to ipPart4), clamps each octet to 255 and moves focus forward as octets fill or a
 * dot is typed. Pressing Done on the last field passes the address built by the view model to
 * PrinterService.connectLan. Separately, a coroutine tied to this composable listens on
 * MultiChannelHolder.thirdChannel and, for each event, shows a toast saying whether PrinterService
 * reports the current address as connected. The help icon only forwards taps to the caller's
 * onTips.
 */
package add_printer.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
import app.printer4.PrinterService
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import channels.MultiChannelHolder
import ui.view.CommonTextField

@Composable
fun IpInputView(
    onTips: () -> Unit
) {
    // viewModel() returns the AddPrinterViewModel held by the current ViewModelStoreOwner rather
    // than a new one per recomposition, so the typed octets persist across recompositions and are
    // shared with other composables that ask the same owner.
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<AddPrinterViewModel>()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The Unit key starts this collection once, on first composition, and never restarts it on
    // recomposition; it is cancelled when the view leaves composition. buildIpAddress() is called
    // at the time of each event, so the check always uses whatever octets are currently typed.
    LaunchedEffect(Unit) {
        MultiChannelHolder.thirdChannel.collect {
            if (PrinterService.isConnected(
                    viewModel.buildIpAddress(), "universal"
                )) {
                ToastUtils.showShort(R.string.common_success)
            } else {
                ToastUtils.showShort(R.string.check_your_ip)
            }
        }
    }

    Column(
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.printer_ip_address),
                style = AppTypography.bodyText().copy(color = ThemeColors.primary)
            )

            Image(
                painter = painterResource(R.drawable.ic_printer_question),
                contentDescription = null,
                modifier = Modifier.clickableNoIndication {
                    onTips.invoke()
                }
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each octet field edits its text in three steps. First, every character is scanned: a
            // '.' moves focus to the next field, and any non-digit ('.' included) rejects the
            // whole edit. Next, an accepted value that is non-blank and has more than three
            // characters or exceeds 255 becomes "255". Finally, a three-character result moves
            // focus on. For example, "19" is stored as typed, "300" is stored as "255", and "192."
            // keeps the old value while focus jumps ahead.
            CommonTextField(
                value = viewModel.ipPart1.value,
                onValueChange = {
                    it.toCharArray().forEach { char ->
                        if (char == '.') {
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                        // return@CommonTextField leaves only this onValueChange lambda, not the
                        // composable. Because the state is not written, the field keeps showing
                        // its previous value and the keystroke is dropped.
                        if (char !in '0'..'9') return@CommonTextField
                    }
                    if (!it.isBlank() && (it.length > 3 || it.toInt() > 255)) {
                        // The toInt() call is reached only when every character is a digit and the
                        // text is non-blank, so it cannot see letters or an empty string. A
                        // four-digit entry such as "0012" is clamped by its length alone, even
                        // though its number is small.
                        viewModel.ipPart1.value = "255"
                    } else {
                        viewModel.ipPart1.value = it.trim()
                    }
                    if (viewModel.ipPart1.value.length == 3) {
                        // A clamped "255" also has length 3, so typing an oversized octet both
                        // clamps it and advances focus.
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                },
                modifier = Modifier
                    .width(64.dp)
                    .background(Color.White),
                textStyle = AppTypography.inputText().copy(color = ThemeColors.primary),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                ),
                placeholder = ""
            )

            // The separator is aligned to the bottom of the row so it sits on the text baseline
            // area rather than at mid-height.
            Text(
                text = ".",
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(end = 24.dp)
            )

            // Second octet: the same scan, clamp and auto-advance rules as the first field,
            // writing to ipPart2.
            CommonTextField(
                value = viewModel.ipPart2.value,
                onValueChange = {
                    it.toCharArray().forEach { char ->
                        if (char == '.') {
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                        if (char !in '0'..'9') return@CommonTextField
                    }
                    if (!it.isBlank() && (it.length > 3 || it.toInt() > 255)) {
                        viewModel.ipPart2.value = "255"
                    } else {
                        viewModel.ipPart2.value = it.trim()
                    }
                    if (viewModel.ipPart2.value.length == 3) {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                },
                modifier = Modifier
                    .width(64.dp)
                    .background(Color.White),
                textStyle = AppTypography.inputText().copy(color = ThemeColors.primary),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                ),
                placeholder = ""
            )
            Text(
                text = ".",
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(end = 24.dp)
            )

            // Third octet: same rules, writing to ipPart3. It requests KeyboardType.Decimal where
            // the others use Number, but a typed '.' is still rejected and only moves focus.
            CommonTextField(
                value = viewModel.ipPart3.value,
                onValueChange = {
                    it.toCharArray().forEach { char ->
                        if (char == '.') {
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                        if (char !in '0'..'9') return@CommonTextField
                    }
                    if (!it.isBlank() && (it.length > 3 || it.toInt() > 255)) {
                        viewModel.ipPart3.value = "255"
                    } else {
                        viewModel.ipPart3.value = it.trim()
                    }
                    if (viewModel.ipPart3.value.length == 3) {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                },
                modifier = Modifier
                    .width(64.dp)
                    .background(Color.White),
                textStyle = AppTypography.inputText().copy(color = ThemeColors.primary),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next
                ),
                placeholder = ""
            )

            // The padding after this separator is 64dp, where the previous two use 24dp.
            Text(
                text = ".",
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(end = 64.dp)
            )

            // Fourth octet: the same digit filter and 255 clamp, but there is no auto-advance at
            // three digits because no field follows it. ImeAction.Done triggers the connection
            // attempt in onDone.
            CommonTextField(
                value = viewModel.ipPart4.value,
                onValueChange = {
                    it.toCharArray().forEach { char ->
                        if (char == '.') {
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                        if (char !in '0'..'9') return@CommonTextField
                    }
                    if (!it.isBlank() && (it.length > 3 || it.toInt() > 255)) {
                        viewModel.ipPart4.value = "255"
                    } else {
                        viewModel.ipPart4.value = it.trim()
                    }
                },
                modifier = Modifier
                    .width(64.dp)
                    .background(Color.White),
                textStyle = AppTypography.inputText().copy(color = ThemeColors.primary),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        if (!viewModel.buildIpAddress().isBlank()) {
                            // The keyboard is hidden first, then connectLan runs only when the
                            // built address is non-blank. The call's outcome is not read here, so
                            // the toast that follows only reports that a connection was started.
                            PrinterService.connectLan(viewModel.buildIpAddress())
                            ToastUtils.showShort(R.string.connecting_lan_printer)
                        } else {
                            // A blank built address makes no connection attempt and shows the same
                            // check-your-IP message the channel collector uses for a failed check.
                            ToastUtils.showShort(R.string.check_your_ip)
                        }
                    }
                ),
                placeholder = ""
            )
        }
    }
}
