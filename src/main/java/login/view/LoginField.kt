/*
 * Two Compose login inputs, a user name field and a password field, built on one layout: a label
 * above a rounded, bordered row that holds an icon, a single-line BasicTextField and a trailing
 * action icon. Neither field owns its text. The caller passes value and receives every edit
 * through valueChange, which is also how the name field's clear icon empties it. Each field keeps
 * a remembered focus flag that its text field writes and its row border reads, and hides the soft
 * keyboard when focus leaves. On gaining focus, each waits 250 ms and then asks the caller's
 * BringIntoViewRequester to scroll into view.
 */
package login.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.blankj.utilcode.util.KeyboardUtils
import com.fensaren.phone_login.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Name input that asks for focus when it first enters composition. It uses ImeAction.Next with the
 * default keyboard actions, so the Next key moves focus onward, which is what Compose does when no
 * handler is given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LoginNameField(
    value: String,
    valueChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester
) {
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val rootView = LocalView.current
    // The text field's own onFocusChanged writes this flag and the row border reads it. It starts
    // false, so the first frame draws the unfocused colour.
    val isFocused = remember { mutableStateOf(false) }

    // The effect is keyed on a remembered requester, so focus is requested once each time the
    // field enters composition, not on every recomposition.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                // On losing focus the root view is passed to KeyboardUtils.hideSoftInput; this runs for every focus
                // loss, including when focus moves straight to the password field.
                if (!it.isFocused) {
                    KeyboardUtils.hideSoftInput(rootView)
                }
            }
            .onFocusEvent {
                // onFocusEvent also fires when the focus state has not changed, so one focus can
                // launch more than one delayed scroll. Each coroutine runs in the composition
                // scope and is cancelled if the field leaves composition.
                if (it.isFocused) {
                    scope.launch {
                        // The scroll is deferred by 250 ms after focus. The requester belongs to
                        // the caller, so what scrolls is whatever the caller attached it to.
                        delay(250)
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            .focusRequester(focusRequester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.login_user_name),
            style = AppTypography.labelStyle().copy(
                color = ThemeColors.primaryVariant
            )
        )

        Spacer(Modifier.height(20.dp))

        Row(
            Modifier
                .fillMaxWidth()
                .clip(ThemeShapes.cornerM)
                .background(Color(0xFFFDFDFF))
                .border(
                    2.dp,
                    if (isFocused.value) ThemeColors.defaultColor else ThemeColors.success,
                    ThemeShapes.cornerM
                )
                .padding(horizontal = 40.dp, vertical = 26.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(40.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_login_name),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )

            BasicTextField(
                value = value,
                onValueChange = valueChange,
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        isFocused.value = it.isFocused
                    },
                textStyle = AppTypography.inputStyle().copy(
                    color = ThemeColors.primary,
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    autoCorrect = true,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions.Default,
                singleLine = true,
                cursorBrush = SolidColor(ThemeColors.defaultColor)
            )

            // This uses isBlank rather than isEmpty, so text made only of spaces, such as "  ",
            // shows no clear icon, while any other character makes it appear.
            if (!value.isBlank()) {
                Image(
                    painter = painterResource(R.drawable.ic_text_field_clear),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clickableNoIndication {
                            // Clearing sends an empty string through valueChange, so the caller's
                            // state, not this composable, removes the text.
                            valueChange("")
                        }
                )
            }
        }
    }
}

/**
 * Password input with the same layout, keyboard hiding and delayed scrolling as LoginNameField. It
 * differs in that it never requests focus itself, uses ImeAction.Done, and shows a show/hide
 * toggle instead of the clear icon.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LoginPasswordField(
    value: String,
    valueChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester
) {
    val scope = rememberCoroutineScope()
    // Visibility starts false, so the text is masked by PasswordVisualTransformation until the
    // toggle icon is tapped. The flag is remembered per composition and resets to false if the
    // field leaves composition.
    val showPassword = remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(false) }
    val rootView = LocalView.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                if (!it.isFocused) {
                    KeyboardUtils.hideSoftInput(rootView)
                }
            }
            .onFocusEvent {
                if (it.isFocused) {
                    scope.launch {
                        delay(250)
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.login_password),
            style = AppTypography.labelStyle().copy(
                color = ThemeColors.primaryVariant
            )
        )

        Spacer(Modifier.height(20.dp))

        Row(
            Modifier
                .fillMaxWidth()
                .clip(ThemeShapes.cornerM)
                .background(Color(0xFFFDFDFF))
                .border(
                    2.dp,
                    if (isFocused.value) ThemeColors.defaultColor else ThemeColors.success,
                    ThemeShapes.cornerM
                )
                .padding(horizontal = 40.dp, vertical = 26.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(40.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_login_password),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
            BasicTextField(
                value = value,
                onValueChange = valueChange,
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        isFocused.value = it.isFocused
                    },
                textStyle = AppTypography.inputStyle().copy(
                    color = ThemeColors.primary,
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    autoCorrect = true,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {

                    }
                ),
                singleLine = true,
                visualTransformation = if (showPassword.readPasswordVisible()) VisualTransformation.None else PasswordVisualTransformation(),
                cursorBrush = SolidColor(ThemeColors.defaultColor)
            )

            Image(
                painter = painterResource(if (!showPassword.readPasswordVisible()) R.drawable.ic_password_hide else R.drawable.ic_password_show),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clickableNoIndication {
                        // Flips the flag. Writing the MutableState recomposes both the visual
                        // transformation and this icon, so they always change together.
                        showPassword.updatePasswordVisible(!showPassword.readPasswordVisible())
                    }
            )
        }
    }
}

/**
 * Reads the visibility flag. Both the transformation and the icon read it through this helper, so
 * they follow the same state.
 */
private fun MutableState<Boolean>.readPasswordVisible() = value

/**
 * Writes the visibility flag. Any composable that read it through readPasswordVisible recomposes
 * with the new value.
 */
private fun MutableState<Boolean>.updatePasswordVisible(visible: Boolean) {
    value = visible
}
