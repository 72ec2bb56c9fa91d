/*
 * Shows a full-screen overlay card for editing the order remark held in the shared view model.
 * Edits go to a local draft, seeded once from the view model's remark and capped at 100
 * characters. Only the confirm button writes the draft back. Confirm and the close icon both set
 * the view model's calculating flag to false, but close leaves the remark untouched. Focusing the
 * text field schedules a delayed bring-into-view request for the whole bordered input box.
 */
package app.order.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fensaren.phone_common.ui.view.ButtonSize
import ui.view.CommonButton
import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel
import com.fensaren.phone_order.R
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The opt-ins cover the experimental bring-into-view requester and software keyboard controller
 * APIs used below.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RemarkDialog() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so remark and
    // calculating are the same state objects other screens under that owner read.
    val orderViewModel: NewConfirmOrderViewModel = viewModel()
    // The requester is attached to the bordered input box rather than the text field, so
    // bringIntoView targets the whole box including its padding and border.
    val focusRequest = remember { BringIntoViewRequester() }
    // Coroutines from this scope are cancelled when the dialog leaves composition, which also
    // drops a pending delayed bring-into-view.
    val scope = rememberCoroutineScope()

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // remember has no key, so the draft copies remark.value only on first composition; later
    // changes to the view model remark while the dialog is shown are not picked up.
    var remarkValue by remember { mutableStateOf(orderViewModel.remark.value) }

    // The empty click handler consumes taps on the backdrop so they do not reach content
    // underneath. The 130dp horizontal padding sets the card's width.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.border)
            .clickableNoIndication {}
            .padding(horizontal = 130.dp),
        contentAlignment = Alignment.Center
    ) {
        // TopEnd alignment lets the close image, declared after the card, sit over the card's
        // top-right corner. The height is capped at 650dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 650.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // Clipping before background makes the white fill follow the rounded corners.
            Column(
                modifier = Modifier
                    .clip(ThemeShapes.cornerXl)
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.order_remark),
                    modifier = Modifier.padding(top = 100.dp, bottom = 20.dp),
                    style = AppTypography.body().copy(color = ThemeColors.primary)
                )
                // Modifier order matters here: clip, fill, then border, so the 20dp padding falls
                // inside the border. The empty click handler keeps taps in that padding from
                // reaching the backdrop.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 60.dp)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .clip(shape = ThemeShapes.cornerM)
                        .background(
                            Color.White,
                            ThemeShapes.cornerM
                        )
                        .border(2.dp, ThemeColors.selectedColor, ThemeShapes.cornerM)
                        .padding(20.dp)
                        .clickableNoIndication {}
                        .bringIntoViewRequester(focusRequest),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only gaining focus triggers the request, and it runs 300 ms later rather
                    // than immediately. onValueChange rejects any change that would exceed 100
                    // characters as a whole, with no truncation. For example, pasting 150
                    // characters into an empty field leaves it empty, while text of exactly 100 is
                    // accepted.
                    BasicTextField(
                        modifier =
                            Modifier.fillMaxWidth().heightIn(min = 200.dp).onFocusEvent { focusState ->
                                if (focusState.isFocused) {
                                    scope.launch {
                                        delay(300)
                                        focusRequest.bringIntoView()
                                    }
                                }
                            },
                        value = remarkValue,
                        onValueChange = {
                            if (it.length <= 100) remarkValue = it
                        },
                        textStyle = AppTypography.input().copy(color = ThemeColors.primary),
                        cursorBrush = SolidColor(ThemeColors.selectedColor),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            autoCorrect = true,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        }),
                        decorationBox =
                            @Composable { innerTextField ->
                                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                                    // The clear label appears only when the draft has
                                    // non-whitespace content, so "   " hides it. Tapping it
                                    // empties the draft but not the view model remark.
                                    if (!remarkValue.isBlank()) {
                                        // fillMaxSize with BottomEnd pins the label to the
                                        // bottom-right of the decoration area. Because it is drawn
                                        // before innerTextField, the text is layered above it.
                                        Box(
                                            modifier = Modifier.fillMaxSize(),
                                            contentAlignment = Alignment.BottomEnd
                                        ) {
                                            Text(
                                                modifier = Modifier.clickableNoIndication { remarkValue = "" },
                                                text = stringResource(R.string.kiosk_clear),
                                                style =
                                                    AppTypography
                                                        .caption()
                                                        .copy(color = ThemeColors.selectedColor)
                                            )
                                        }
                                    }
                                    // The decoration box must invoke innerTextField for the
                                    // editable text and cursor to appear.
                                    innerTextField()
                                }
                            }
                    )
                }
                // Vertical gap between the input box and the confirm button.
                Spacer(Modifier.height(60.dp))
                // Confirm is the only place the draft is written to remark, and it also sets
                // calculating to false.
                CommonButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 60.dp),
                    text = stringResource(R.string.common_confirm),
                    size = ButtonSize.Medium,
                    onClick = {
                        orderViewModel.remark.value = remarkValue
                        orderViewModel.calculating.value = false
                    }
                )
                // Bottom gap inside the card, balancing the 100dp top padding on the title.
                Spacer(Modifier.height(100.dp))
            }
            // Close sets only calculating to false, so any draft edits are discarded. The 100dp
            // tap area is the whole image, and it has no accessibility description.
            Image(
                modifier =
                    Modifier
                        .size(100.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoIndication { orderViewModel.calculating.value = false },
                painter = painterResource(id = R.drawable.icon_common_dialog_close),
                contentDescription = null
            )
        }
    }
}
